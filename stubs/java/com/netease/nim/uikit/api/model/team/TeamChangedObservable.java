// Stand-in for the NetEase IM UI kit's TeamChangedObservable: the registry of group-chat observers.
// The stand-in carries no group chats, so the registered observers are only kept.
package com.netease.nim.uikit.api.model.team;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registry of group and group-member observers.
 */
public class TeamChangedObservable {

    private final List<TeamDataChangedObserver> teamObservers = new CopyOnWriteArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new CopyOnWriteArrayList<>();

    public void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            teamObservers.add(observer);
        } else {
            teamObservers.remove(observer);
        }
    }

    public void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            memberObservers.add(observer);
        } else {
            memberObservers.remove(observer);
        }
    }
}
