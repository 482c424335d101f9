package com.syridex.zhaopin.backend;

import com.google.gson.JsonObject;

/**
 * Test-only: credits points (班币) to a user in the backend stand-in's store, as an operator's grant
 * for an event would. The app's own paths earn far fewer points than a membership or a prop costs;
 * the stand-in itself offers no such grant.
 */
public final class PointsGrant {

    private PointsGrant() {
    }

    /** Adds points to the balance of the user of a phone. */
    public static void award(BackendServer backend, String phone, int points) {
        JsonObject u = backend.store.first("users", "phone", phone);
        if (u != null) {
            Shop.addScore(u, points);
        }
    }
}
