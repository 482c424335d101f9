// Stand-in for the NetEase IM SDK's Team: a group chat. The app only names the type in team
// observers; the stand-in has no group chats.
package com.netease.nimlib.sdk.team.model;

/**
 * A group chat (never produced by the stand-in, which only carries one-to-one chats).
 */
public interface Team {
}
