// Stand-in for the NetEase IM SDK's TeamMember: a member of a group chat. The app only names the
// type in team observers; the stand-in has no group chats.
package com.netease.nimlib.sdk.team.model;

/**
 * A member of a group chat (never produced by the stand-in).
 */
public interface TeamMember {
}
