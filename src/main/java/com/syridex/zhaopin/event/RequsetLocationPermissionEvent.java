package com.syridex.zhaopin.event;

/**
 * Asks the home screen to request the location permission.
 */
public class RequsetLocationPermissionEvent {
}
