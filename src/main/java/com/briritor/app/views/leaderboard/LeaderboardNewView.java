/*
 * Callbacks a leaderboard presenter reports to its screen: a StatisticReading result, the loaded
 * Leaderboard list, or a failure message.
 */
package com.briritor.app.views.leaderboard;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.Leaderboard;
import com.briritor.app.data.network.StatisticReading;

import java.util.List;

public interface LeaderboardNewView extends BaseView {
    void onGetStatisticReading(StatisticReading statisticReading);

    void onLoadLeaderboard(List<Leaderboard> leaderboardList);

    void onLoadFailed(String message);
}
