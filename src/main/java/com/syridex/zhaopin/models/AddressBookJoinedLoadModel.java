package com.syridex.zhaopin.models;

/**
 * The "load more" row under the first contacts who already use the app.
 */
public class AddressBookJoinedLoadModel {
}
