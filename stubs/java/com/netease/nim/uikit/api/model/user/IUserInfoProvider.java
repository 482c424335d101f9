// Stand-in for the NetEase IM UI kit's IUserInfoProvider: where the kit looks up names and avatars.
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Looks up the profile of an IM account.
 */
public interface IUserInfoProvider {

    /**
     * @return the profile, or null when it is not known
     */
    UserInfo getUserInfo(String account);
}
