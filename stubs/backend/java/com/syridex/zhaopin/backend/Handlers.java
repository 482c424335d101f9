package com.syridex.zhaopin.backend;

/**
 * Part of the backend stand-in: the hand-written handlers the route table names (op "h"),
 * grouped by family: accounts and profiles ({@link Accounts}), jobs, feeds and applications
 * ({@link Jobs}), videos, social and chat ({@link Media}), orders, share images and uploads
 * ({@link Shop}), the messages tab and chat settings ({@link Chats}), the task centre ({@link Tasks}).
 */
final class Handlers {

    /** An answer that is not JSON: bytes with their content type. */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    final Accounts accounts;
    final Jobs jobs;
    final Media media;
    final Shop shop;
    final Chats chats;
    final Tasks tasks;

    Handlers(Accounts accounts, Jobs jobs, Media media, Shop shop, Chats chats) {
        this.accounts = accounts;
        this.jobs = jobs;
        this.media = media;
        this.shop = shop;
        this.chats = chats;
        this.tasks = new Tasks(shop.st, shop.seed, shop.v, shop.aes);
    }

    Object handle(String name, Req r) throws Exception {
        for (Part p : new Part[]{accounts, jobs, media, shop, chats, tasks}) {
            Object out = p.handle(name, r);
            if (out != null) {
                return out;
            }
        }
        throw new IllegalStateException("no handler " + name);
    }
}
