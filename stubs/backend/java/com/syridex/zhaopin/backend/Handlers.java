package com.syridex.zhaopin.backend;

/**
 * Part of the backend stand-in: the hand-written handlers the route table names (op "h"),
 * grouped by family: accounts and profiles ({@link Accounts}), jobs, feeds and applications
 * ({@link Jobs}), videos, social and chat ({@link Media}), orders, share images and uploads
 * ({@link Shop}).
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

    Handlers(Accounts accounts, Jobs jobs, Media media, Shop shop) {
        this.accounts = accounts;
        this.jobs = jobs;
        this.media = media;
        this.shop = shop;
    }

    Object handle(String name, Req r) throws Exception {
        for (Part p : new Part[]{accounts, jobs, media, shop}) {
            Object out = p.handle(name, r);
            if (out != null) {
                return out;
            }
        }
        throw new IllegalStateException("no handler " + name);
    }
}
