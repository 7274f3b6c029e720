/*
 * Decides whether a logged page view counts as read, and keeps two lists in UserPreference:
 * progress per tilawah invitation and khataman progress. Almost every mutator loads the whole
 * list, changes the entries whose id matches (mostly without regard to case) and saves the whole
 * list again. For khataman, hasKhataman treats only the last entry as current, and it may mark
 * that entry failed as a side effect; saveKhatamanProgress and registerKhataman rely on that
 * last-entry rule. getSponsoredKhataman picks a random active sponsor entry, weighted by level.
 */
package com.briritor.app.helper;

import android.content.Context;

import com.briritor.app.data.InvitationTilawah;
import com.briritor.app.data.InvitationTilawahProgress;
import com.briritor.app.data.Khataman;
import com.briritor.app.data.KhatamanProgress;
import com.briritor.app.data.LogQuranPage;
import com.briritor.app.data.preference.UserPreference;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import timber.log.Timber;

public class ReadingRules {

    /**
     * A log counts only when murottal audio was not playing and its duration reaches the page's
     * minimum, which is in the same units as the numbers returned by getMinReadingTime.
     */
    public static boolean isCounted(LogQuranPage log, boolean notfirstPage) {
        long minDuration = getMinReadingTime(log.getPage(), notfirstPage);
        return !log.isPlayingMurottal() && log.getDuration() >= minDuration;
    }

    /**
     * The table is rebuilt on every call. A listed page gives its value when notfirstPage is true
     * and 50 minus that value otherwise, so page 106 gives 30 or 20. An unlisted page gives 15 at
     * page 2 or below (zero and negative included), 50 for pages 3 to 581, and 30 from 582 up.
     */
    private static long getMinReadingTime(int page, boolean notfirstPage) {
        HashMap<Integer, Integer> pagePeriod = new HashMap<>();
        pagePeriod.put(106, 30);
        pagePeriod.put(221, 25);
        pagePeriod.put(235, 20);
        pagePeriod.put(255, 40);
        pagePeriod.put(267, 25);
        pagePeriod.put(293, 20);
        pagePeriod.put(312, 30);
        pagePeriod.put(359, 15);
        pagePeriod.put(385, 25);
        pagePeriod.put(396, 25);
        pagePeriod.put(404, 20);
        pagePeriod.put(434, 25);
        pagePeriod.put(440, 40);
        pagePeriod.put(458, 40);
        pagePeriod.put(467, 40);
        pagePeriod.put(489, 30);
        pagePeriod.put(502, 25);
        pagePeriod.put(515, 25);
        pagePeriod.put(520, 10);
        pagePeriod.put(523, 25);
        pagePeriod.put(528, 20);
        pagePeriod.put(531, 35);
        pagePeriod.put(534, 25);
        pagePeriod.put(537, 10);
        pagePeriod.put(545, 25);
        pagePeriod.put(551, 25);
        pagePeriod.put(554, 25);
        pagePeriod.put(564, 30);
        pagePeriod.put(566, 20);
        pagePeriod.put(568, 25);
        pagePeriod.put(570, 35);
        pagePeriod.put(575, 25);
        pagePeriod.put(577, 30);
        pagePeriod.put(578, 20);
        pagePeriod.put(580, 25);

        // The table is checked first, so a listed page ignores the range rules below.
        if (pagePeriod.containsKey(page)) {
            return notfirstPage ? pagePeriod.get(page) : 50 - pagePeriod.get(page);
        } else if (page <= 2) {
            return 15;
        } else if (page > 2 && page < 582) {
            return 50;
        } else {
            return 30;
        }
    }

    /**
     * Records one counted page for the invitation and returns whether it is done. Each call adds
     * one to the count, even when the same page is read again. A "total" rule is done when the
     * count equals getRuleTotalPages exactly. Any other rule is done when the page just read is
     * the end page. An entry already done is left as it is and makes the method return true.
     */
    public static boolean saveInvitationProgress(Context context, LogQuranPage log, InvitationTilawah invitation){
        long now = new Date().getTime();

        List<InvitationTilawahProgress> invitationProgress = UserPreference.getTilawahInvitationProgress(context);

        // i stays 0 for a null or empty list, which equals the new list's size, so control falls
        // to the new-entry branch below.
        int i = 0;
        if(invitationProgress != null && invitationProgress.size() > 0){
            for (i = 0; i < invitationProgress.size(); i++) {
                if (invitationProgress.get(i).getInvitationId().equalsIgnoreCase(invitation.getId()))
                    break;
            }
        }
        else{
            invitationProgress = new ArrayList<>();
        }

        boolean isDone = false;

        // If the loop ran to the end without a match, i equals the size, which also means there is
        // no entry yet.
        if (i < invitationProgress.size()) {
            if(!invitationProgress.get(i).isDone()){
                int countPage = invitationProgress.get(i).getCountPage() + 1;
                invitationProgress.get(i).setCountPage(countPage);
                invitationProgress.get(i).setLastPage(log.getPage());
                invitationProgress.get(i).setLastDate(now);
                if(invitation.getRuleType().equalsIgnoreCase("total")){
                    isDone = (invitation.getRuleTotalPages() == countPage);
                }
                else{
                    isDone = (invitation.getRuleEndPage() == log.getPage());
                }
                invitationProgress.get(i).setDone(isDone);
                // Every change clears the sent flag; updateSentStatus sets it again for the ids it
                // is given.
                invitationProgress.get(i).setSent(false);
            }
            else{
                isDone = true;
            }
        } else {
            // The first page read for a "total" rule creates an entry with count 1, so a one-page
            // target is done at once.
            if(invitation.getRuleType().equalsIgnoreCase("total")){
                isDone = (invitation.getRuleTotalPages() == 1);
                invitationProgress.add(new InvitationTilawahProgress(invitation.getId(), invitation.getType(), log.getPage(), 1, now, isDone, false,invitation.getReferral()));
            }
            else{
                // For range rules, progress starts only on the start page: reading any other page
                // first creates no entry and returns false.
                if(invitation.getRuleStartPage() == log.getPage()){
                    // With start and end equal, for example both 50, reading page 50 creates an
                    // entry that is already done.
                    isDone = (invitation.getRuleStartPage() == invitation.getRuleEndPage()) && (invitation.getRuleEndPage() == log.getPage());
                    invitationProgress.add(new InvitationTilawahProgress(invitation.getId(), invitation.getType(), log.getPage(), 1, now, isDone, false,invitation.getReferral()));
                }
            }
        }

        // The list is saved even when nothing changed, for example when the entry was already
        // done.
        UserPreference.saveTilawahInvitationProgress(context, invitationProgress);
        return isDone;
    }

    /**
     * Returns the first entry whose id matches without regard to case, or null when there is no
     * match or no list.
     */
    public static InvitationTilawahProgress hasInvitationProgress(Context context, String invitationId){

        List<InvitationTilawahProgress> invitationProgress = UserPreference.getTilawahInvitationProgress(context);

        if(invitationProgress != null && invitationProgress.size() > 0){
            for (InvitationTilawahProgress progress : invitationProgress) {
                if (progress.getInvitationId().equalsIgnoreCase(invitationId))
                    return progress;
            }
        }
        return null;
    }

    /**
     * Marks only the first match as done. The list is saved whenever it is non-empty, even when no
     * id matched.
     */
    public static void updateDoneStatus(Context context, String invitationId) {
        List<InvitationTilawahProgress> progresList = UserPreference.getTilawahInvitationProgress(context);

        if(progresList != null && progresList.size() > 0){
            for (int i = 0; i < progresList.size(); i++) {
                if (progresList.get(i).getInvitationId().equalsIgnoreCase(invitationId)) {
                    progresList.get(i).setDone(true);
                    break;
                }
            }
            UserPreference.saveTilawahInvitationProgress(context, progresList);
        }
    }

    /**
     * Sets shared and clears sent, so the entry counts as unsent again.
     */
    public static void updateShareStatus(Context context, String invitationId) {
        List<InvitationTilawahProgress> progresList = UserPreference.getTilawahInvitationProgress(context);

        if(progresList != null && progresList.size() > 0){
            for (int i = 0; i < progresList.size(); i++) {
                if (progresList.get(i).getInvitationId().equalsIgnoreCase(invitationId)) {
                    progresList.get(i).setShare(true);
                    progresList.get(i).setSent(false);
                    break;
                }
            }
            UserPreference.saveTilawahInvitationProgress(context, progresList);
        }
    }

    /**
     * initInvitationProgress runs first, so an entry exists and the stored list is non-null. That
     * is why this loop has no null check. The list is read again afterwards to pick up what init
     * saved.
     */
    public static void updateRedeemStatus(Context context, InvitationTilawah tilawah) {
        initInvitationProgress(context, tilawah);
        List<InvitationTilawahProgress> progresList = UserPreference.getTilawahInvitationProgress(context);
        for (int i = 0; i < progresList.size(); i++) {
            if (progresList.get(i).getInvitationId().equalsIgnoreCase(tilawah.getId())) {
                progresList.get(i).setRedeem(true);
                break;
            }
        }

        UserPreference.saveTilawahInvitationProgress(context, progresList);
    }

    /**
     * Marks every entry whose id is in invitationIds. Here matching uses List.contains, which is
     * exact and case-sensitive, unlike the lookups that ignore case.
     */
    public static void updateSentStatus(Context context, List<String> invitationIds) {
        List<InvitationTilawahProgress> progresList = UserPreference.getTilawahInvitationProgress(context);

        if(progresList != null && progresList.size() > 0){
            for (int i = 0; i < progresList.size(); i++) {
                if (invitationIds.contains(progresList.get(i).getInvitationId())) {
                    progresList.get(i).setSent(true);
                }
            }
            UserPreference.saveTilawahInvitationProgress(context, progresList);
        }
    }

    /**
     * Adds a not-done entry with page 0 and count 0, stamped now, only when none exists for this
     * id; an existing entry is left untouched.
     */
    public static void initInvitationProgress(Context context, InvitationTilawah tilawah) {
        InvitationTilawahProgress progress = hasInvitationProgress(context, tilawah.getId());
        if(progress == null) {
            List<InvitationTilawahProgress> invitationProgress = UserPreference.getTilawahInvitationProgress(context);
            if(invitationProgress == null) {
                invitationProgress = new ArrayList<>();
            }
            invitationProgress.add(new InvitationTilawahProgress(tilawah.getId(), tilawah.getType(), 0, 0, new Date().getTime(), false, false, tilawah.getReferral()));
            UserPreference.saveTilawahInvitationProgress(context, invitationProgress);
        }
    }

    /**
     * Keeps unsent entries, and sent entries whose Utils.getDaysLeft value from the last date to
     * now is at most days. Other sent entries are dropped. The cast needs the stored list to be an
     * ArrayList, or a ClassCastException is thrown.
     */
    public static void clearInvitationProgressAfter(Context context, int days) {
        ArrayList<InvitationTilawahProgress> obj = (ArrayList<InvitationTilawahProgress>) UserPreference.getTilawahInvitationProgress(context);
        if(obj != null && obj.size() > 0) {
            ArrayList<InvitationTilawahProgress> tilawahProgress = new ArrayList<>();
            for (InvitationTilawahProgress progress : obj) {
                int daysLeft = Utils.getDaysLeft(progress.getLastDate(), new Date().getTime());
                if(!progress.isSent() || daysLeft <= days){
                    tilawahProgress.add(progress);
                }
            }
            UserPreference.saveTilawahInvitationProgress(context, tilawahProgress);
        }
    }

    /**
     * Saves null as the list; each method here that reads the list handles a null result or makes
     * a new one first.
     */
    public static void clearInvitationProgress(Context context) {
        UserPreference.saveTilawahInvitationProgress(context, null);
    }

    /**
     * Looks only at the last entry. It returns null when that entry's lastReading is later than
     * now. Before the target date, a running entry is returned, and a finished one is returned
     * only while Utils.countDaysFrom(lastReading, now) is at most 1. After the target date, an
     * entry still "progress" is changed to "failed", stamped now, marked unsent and saved. A
     * failed entry is then returned only while countDaysFrom(targetDate, now) is at most 2, so a
     * "success" entry past its target gives null.
     */
    public static KhatamanProgress hasKhataman(Context context) {
        ArrayList<KhatamanProgress> obj = (ArrayList<KhatamanProgress>) UserPreference.getKhatamanProgress(context);
        Timber.i("hasKhataman: " + (obj != null ? obj.size() : "0"));
        if (obj != null && obj.size() > 0) {
            KhatamanProgress khatamanProgress = obj.get(obj.size() - 1);
            long now = Calendar.getInstance().getTimeInMillis();
            if (now >= khatamanProgress.getLastReading()) {
                if (now <= khatamanProgress.getTargetDate()) {
                    if (!"progress".equalsIgnoreCase(khatamanProgress.getStatus()) && Utils.countDaysFrom(khatamanProgress.getLastReading(), now) > 1) {
                        khatamanProgress = null;
                    }
                } else {
                    if ("progress".equalsIgnoreCase(khatamanProgress.getStatus())) {
                        khatamanProgress.setLastReading(System.currentTimeMillis());
                        khatamanProgress.setStatus("failed");
                        khatamanProgress.setSent(false);

                        obj.set(obj.size() - 1, khatamanProgress);
                        UserPreference.saveKhatamanProgress(context, obj);
                    }

                    // This check runs after the failure update above, so an entry that just
                    // expired counts as failed here.
                    if (!"failed".equalsIgnoreCase(khatamanProgress.getStatus()) || Utils.countDaysFrom(khatamanProgress.getTargetDate(), now) > 2) {
                        khatamanProgress = null;
                    }
                }
            } else {
                khatamanProgress = null;
            }
            Timber.i("hasKhataman: " + (khatamanProgress == null ? "false" : khatamanProgress.getId()));
            return khatamanProgress;
        }
        Timber.i("hasKhataman: false");
        return null;
    }

    /**
     * Appends the entry, so it becomes the last one and therefore the entry hasKhataman treats as
     * current.
     */
    public static void registerKhataman(Context context, KhatamanProgress data) {
        ArrayList<KhatamanProgress> obj = (ArrayList<KhatamanProgress>) UserPreference.getKhatamanProgress(context);
        if (obj == null) {
            obj = new ArrayList<>();
        }
        obj.add(data);
        UserPreference.saveKhatamanProgress(context, obj);
    }

    /**
     * page is 1-based, so it indexes pagesRead at page - 1; page 0, or a page past the array's
     * end, throws. Nothing changes unless the current entry has status "progress" and the page is
     * unread. Reaching TOTAL_PAGE read pages sets "success".
     */
    public static void saveKhatamanProgress(Context context, int page) {
        KhatamanProgress data = hasKhataman(context);
        if (data != null && "progress".equalsIgnoreCase(data.getStatus())) {
            if (!data.getPagesRead()[page - 1].isRead()) {
                data.getPagesRead()[page - 1].setRead(true);
                data.setTotalPage(data.getTotalPage() + 1);
                data.setLastPage(page);
                data.setLastReading(Calendar.getInstance().getTimeInMillis());

                if (data.getTotalPage() == KhatamanProgress.Page.TOTAL_PAGE) {
                    data.setStatus("success");
                } else if (page == KhatamanProgress.Page.TOTAL_PAGE || page < data.getTotalPage()) {
                    for (KhatamanProgress.Page pageRead : data.getPagesRead()) {
                        if (!pageRead.isRead()) {
                            data.setLastPage(pageRead.getId()-1);
                            break;
                        }
                    }
                }

                data.setSent(false);
                // The list is reloaded and its last slot replaced, the same slot hasKhataman read
                // the entry from.
                ArrayList<KhatamanProgress> obj = (ArrayList<KhatamanProgress>) UserPreference.getKhatamanProgress(context);
                if (obj != null) {
                    obj.set(obj.size() - 1, data);
                    UserPreference.saveKhatamanProgress(context, obj);
                }
            }
        }
    }

    /**
     * Marks the first entry with a matching id (ignoring case) as failed, stamps it now and clears
     * sent. With no match or no list, nothing is saved.
     */
    public static void cancelKhatamanProgress(Context context, String id) {
        ArrayList<KhatamanProgress> list = (ArrayList<KhatamanProgress>) UserPreference.getKhatamanProgress(context);
        int index = -1;
        for(int i = 0; list != null && i < list.size(); i++){
            if(list.get(i).getId().equalsIgnoreCase(id)) {
                index = i;
                break;
            }
        }
        if(index >= 0) {

            KhatamanProgress khatamanProgress = list.get(index);
            khatamanProgress.setLastReading(System.currentTimeMillis());
            khatamanProgress.setStatus("failed");
            khatamanProgress.setSent(false);

            list.set(index, khatamanProgress);
            UserPreference.saveKhatamanProgress(context, list);
        }
    }

    /**
     * Only entries whose dateTo is still in the future take part, and a "gold" entry is added
     * twice. With one gold entry and one other entry, the gold one is picked 2 times in 3. Returns
     * null when no entry is active or there is no list.
     */
    public static Khataman getSponsoredKhataman(Context context) {
        ArrayList<Khataman> obj = UserPreference.getSponsoredKhataman(context);
        if (obj != null) {
            ArrayList<Khataman> list = new ArrayList<>();
            long now = Calendar.getInstance().getTimeInMillis();
            for (Khataman khataman : obj) {
                if (now < khataman.getDateTo()) {
                    list.add(khataman);

                    if ("gold".equalsIgnoreCase(khataman.getLevel())) {
                        list.add(khataman);
                    }
                }
            }

            if (!list.isEmpty()) {
                return list.get(new Random().nextInt(list.size()));
            }
        }
        return null;
    }

    public static void clearKhatamanProgress(Context context) {
        UserPreference.saveKhatamanProgress(context, null);
    }

    /**
     * Same pruning as clearInvitationProgressAfter, except that the day count here starts from
     * each entry's target date, not its last reading date.
     */
    public static void clearKhatamanProgressAfter(Context context, int days) {
        ArrayList<KhatamanProgress> obj = (ArrayList<KhatamanProgress>) UserPreference.getKhatamanProgress(context);
        if(obj != null && obj.size() > 0) {
            ArrayList<KhatamanProgress> khatamanProgresses = new ArrayList<>();
            for (KhatamanProgress progress : obj) {
                int daysLeft = Utils.getDaysLeft(progress.getTargetDate(), new Date().getTime());
                if(!progress.isSent() || daysLeft <= days){
                    khatamanProgresses.add(progress);
                }
            }
            UserPreference.saveKhatamanProgress(context, khatamanProgresses);
        }
    }

    /**
     * Each entry's getId is compared exactly against the given ids; a match sets sent.
     */
    public static void updateKhatamanSentStatus(Context context, List<String> invitationIds) {
        List<KhatamanProgress> progresList = UserPreference.getKhatamanProgress(context);

        if(progresList != null && progresList.size() > 0){
            for (int i = 0; i < progresList.size(); i++) {
                if (invitationIds.contains(progresList.get(i).getId())) {
                    progresList.get(i).setSent(true);
                }
            }
            UserPreference.saveKhatamanProgress(context, progresList);
        }
    }

    /**
     * Prepares the server entry first: its target date is set, its read pages are imported, and it
     * is marked sent. A local entry with the same id (ignoring case) is replaced only if its total
     * is no higher and its lastReading is strictly older. For example, a local entry with 20 pages
     * at T is replaced by one with 25 pages at T+1, but not by one with 25 pages at T. An unknown
     * id is appended and becomes the current khataman.
     */
    public static void updateLastKhatamanFromServer(Context context, final KhatamanProgress khatamanProgress) {
        khatamanProgress.setTargetDate();
        khatamanProgress.importReadPages();
        khatamanProgress.setSent(true);

        boolean isUpdate = false;
        List<KhatamanProgress> progresList = UserPreference.getKhatamanProgress(context);

        if(progresList == null) {
            progresList = new ArrayList<>();
        }

        // update khataman
        for(int i = 0; i < progresList.size(); i++){
            if(progresList.get(i).getId().equalsIgnoreCase(khatamanProgress.getId())){
                if(progresList.get(i).getTotalPage() <= khatamanProgress.getTotalPage() && progresList.get(i).getLastReading() < khatamanProgress.getLastReading()){
                    progresList.set(i, khatamanProgress);
                }
                isUpdate = true;
                break;
            }
        }

        // add khataman
        if(!isUpdate) {
            progresList.add(khatamanProgress);
        }

        Timber.i("hasKhataman - updated: " + khatamanProgress.getLastPage());
        Timber.i("hasKhataman - data: " + progresList.size());
        UserPreference.saveKhatamanProgress(context, progresList);
    }
}
