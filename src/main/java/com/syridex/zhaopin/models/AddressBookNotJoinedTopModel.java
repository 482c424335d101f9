package com.syridex.zhaopin.models;

/**
 * Header row above the contacts who do not use the app yet.
 */
public class AddressBookNotJoinedTopModel {
}
