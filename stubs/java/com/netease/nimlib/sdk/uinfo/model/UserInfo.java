// Stand-in for the NetEase IM SDK's UserInfo: an IM account's profile (name and avatar).
package com.netease.nimlib.sdk.uinfo.model;

/**
 * Profile of an IM account.
 */
public interface UserInfo {

    String getAccount();

    String getName();

    String getAvatar();
}
