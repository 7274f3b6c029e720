/*
 * Tests the khataman flow through ReadingRules and UserPreference: registering one in the form,
 * the daily target shown by the bottom sheet and the reminder dialog, the reminder alarm and its
 * notification, refusing an ended sponsor, replacing a running khataman, and the khatam prayer.
 * startedDaysAgo registers a 30-day khataman dated back by a number of days, and
 * saveKhatamanProgress marks single pages read, so each target depends only on elapsed days and
 * pages read. The Quran counts 604 pages, and each daily target divides them by the duration,
 * rounding up. Dialogs are shown on a bare host activity and their text is read by view id.
 */
package com.briritor.app.views.khataman;

import static com.briritor.app.views.QuranToolsSupport.context;
import static com.briritor.app.views.QuranToolsSupport.lastToast;
import static com.briritor.app.views.QuranToolsSupport.shown;
import static com.briritor.app.views.QuranToolsSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.briritor.app.R;
import com.briritor.app.data.Khataman;
import com.briritor.app.data.KhatamanProgress;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ReadingRules;
import com.briritor.app.receiver.AzanReceiver;
import com.briritor.app.service.KhatamanService;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.dialogs.KhatamanDialogFragment;
import com.briritor.app.views.dialogs.TimeSelectDialog;
import com.briritor.app.views.quran_image.QuranImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Starting a khataman, its daily target, the reminders and the khatam prayer. */
@RunWith(RobolectricTestRunner.class)
public class KhatamanTest {

    /**
     * A bare activity that only hosts dialog fragments and records the activities they start.
     */
    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A khataman of the Indonesian mushaf over 30 days that began the given days ago. */
    private static KhatamanProgress startedDaysAgo(int days) {
        // The start is moved back by whole days, so the elapsed day count is exactly days; the
        // reminder is set for 05:00.
        long from = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days);
        KhatamanProgress progress = new KhatamanProgress("k" + days, from, 30, "id", new KhatamanProgress.Reminder(5, 0));
        ReadingRules.registerKhataman(context(), progress);
        return progress;
    }

    @Test
    public void registeringAKhatamanShowsTodaysTarget() throws Exception {
        // Marks the user as not anonymous before the form opens.
        UserPreference.setAnonym(context(), false);
        // HomeActivity.registerKhataman(null) opens the form with no sponsor
        KhatamanRegisterActivity form = Robolectric.buildActivity(KhatamanRegisterActivity.class).setup().get();
        ((Spinner) form.findViewById(R.id.spinnerType)).setSelection(1);
        ((Spinner) form.findViewById(R.id.spinnerDuration)).setSelection(2);
        // Runs the spinners' selection callbacks, from which the form recomputes the daily pages.
        shadowOf(Looper.getMainLooper()).idle();
        // 604 pages over 30 days is 20.13 a day, rounded up to 21; type index 1 and duration index
        // 2 give the Indonesian mushaf and 30 days, as checked below.
        assertEquals("21 halaman per hari", text(form.getWindow().getDecorView(), R.id.txtReadDurationDaily));
        tap(form.findViewById(R.id.rlTime));
        TimeSelectDialog picker = (TimeSelectDialog) form.getSupportFragmentManager().findFragmentByTag("TimePicker");
        // Calls the picker's callback directly with 06:05, as a user choosing that time would.
        picker.onTimeSet(null, 6, 5);
        assertEquals("Pengingat pukul 06:05", text(form.getWindow().getDecorView(), R.id.txtTime));
        tap(form.findViewById(R.id.btnForm));
        // Submitting returns RESULT_OK and closes the form.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());

        KhatamanProgress progress = ReadingRules.hasKhataman(context());
        assertEquals("id", progress.getQuranType());
        assertEquals(30, progress.getDuration());
        assertEquals(6, progress.getReminder().getHour());

        // the reader's bottom sheet shows the state of the khataman
        AppCompatActivity home = host();
        KhatamanDialogFragment dialog = KhatamanDialogFragment.newInstance();
        dialog.showNow(home.getSupportFragmentManager(), "KHATAMAN_DIALOG");
        View view = dialog.getView();
        // On the registration day no day has passed, so the target is zero pages and counts as
        // reached with 0 of 604 read.
        assertEquals("Hari ke-0 dari 30 hari", text(view, R.id.txtDuration));
        assertEquals("0 dari 604 halaman", text(view, R.id.txtPage));
        assertEquals("Target hari ini tercapai", text(view, R.id.txtProgress));
        tap(view.findViewById(R.id.btnReadProgress));
        Intent reader = shadowOf(home).getNextStartedActivity();
        assertEquals(QuranImageActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("INDONESIA", reader.getStringExtra("QURAN_LAST"));
        assertTrue(reader.getBooleanExtra("extra_khataman", false));
        // Opening the reader for the khataman also sets the Indonesian mushaf's last page to 1.
        assertEquals(1, QuranImagePreference.getLastPage(context(), "INDONESIA"));
    }

    @Test
    public void aReaderBehindTheTargetIsToldHowManyPagesToCatchUp() throws Exception {
        KhatamanProgress progress = startedDaysAgo(3);
        ReadingRules.saveKhatamanProgress(context(), 1);
        ReadingRules.saveKhatamanProgress(context(), 2);
        AppCompatActivity home = host();
        KhatamanDialogFragment dialog = KhatamanDialogFragment.newInstance();
        // Worked through: 3 × 604 / 30 = 60.4, rounded up to 61, less the 2 pages read, leaves 59.
        dialog.showNow(home.getSupportFragmentManager(), "KHATAMAN_DIALOG");
        // 3 days of 604/30 pages, rounded up, less the 2 pages read
        assertEquals("Baca 59 halaman lagi untuk target hari ini", text(dialog.getView(), R.id.txtProgress));

        String[] gaveUp = new String[1];
        // No sponsor; the listener records only the id passed to onGiveUp.
        KhatamanReminderDialog reminder = KhatamanReminderDialog.newInstance(null);
        reminder.setListener(new KhatamanReminderDialog.OnKhatamanDialogListener() {
            @Override public void onDonate(com.briritor.app.data.Donation donation, double amount) { }
            @Override public void onTilawah() { }
            @Override public void onKhatam() { }
            @Override public void onGiveUp(String id) { gaveUp[0] = id; }
            @Override public void onRegister(Khataman sponsor) { }
        });
        reminder.showMe(home.getSupportFragmentManager(), "KhatamanReminderDialog");
        View view = shown(home, KhatamanReminderDialog.class).getView();
        // The reminder shows the warning and the same 59-page gap as the sheet.
        assertEquals(View.VISIBLE, view.findViewById(R.id.txtWarning).getVisibility());
        assertEquals("Anda tertinggal 59 halaman dari target harian.", text(view, R.id.txtDescription));
        tap(view.findViewById(R.id.btnGiveUp));
        // Giving up reports the running khataman's id.
        assertEquals(progress.getId(), gaveUp[0]);

        // the khataman alarm reminds whoever is behind
        new AzanReceiver().onReceive(context(), new Intent());
        // An empty Intent to the receiver starts KhatamanService, which is then built from that
        // Intent and run once.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(KhatamanService.class.getName(), started.getComponent().getClassName());
        KhatamanService service = Robolectric.buildService(KhatamanService.class, started).create().startCommand(0, 1).get();
        // The service posts a foreground notification; applying its RemoteViews gives real views
        // whose text can be read.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        View shownText = notification.contentView.apply(context(), null);
        assertEquals(context().getString(R.string.notif_to_start_khataman), text(shownText, R.id.txtProgress));
    }

    @Test
    public void theFormRefusesAnEndedSponsorAndAsksBeforeReplacingARunningKhataman() throws Exception {
        // A sponsor whose window ended at 2000 ms after the epoch, long past, so the form toasts
        // and finishes during setup.
        Khataman ended = new Gson().fromJson("{\"_id\":\"kht09\",\"title\":\"Khataman Ramadhan\",\"type\":\"INDONESIA\","
                + "\"from\":1000,\"to\":2000,\"duration\":30}", Khataman.class);
        KhatamanRegisterActivity refused = Robolectric.buildActivity(KhatamanRegisterActivity.class,
                new Intent(context(), KhatamanRegisterActivity.class).putExtra("extra_data", ended)).setup().get();
        assertTrue(refused.isFinishing());
        assertEquals(refused.getString(R.string.error_khataman_expired), lastToast());

        // A khataman already running makes the form ask before replacing it.
        KhatamanProgress running = startedDaysAgo(1);
        KhatamanRegisterActivity form = Robolectric.buildActivity(KhatamanRegisterActivity.class).setup().get();
        tap(form.findViewById(R.id.btnForm));
        ConfirmationDialog ask = shown(form, ConfirmationDialog.class);
        // The form stays open until the question is answered.
        assertFalse(form.isFinishing());
        tap(ask.getView().findViewById(R.id.btnOk));
        // Both are kept: the running one first, now marked failed, then the new one in progress.
        List<KhatamanProgress> all = new ArrayList<>(UserPreference.getKhatamanProgress(context()));
        assertEquals(2, all.size());
        assertEquals(running.getId(), all.get(0).getId());
        assertEquals("failed", all.get(0).getStatus());
        assertEquals("progress", all.get(1).getStatus());
        assertTrue(form.isFinishing());
    }

    @Test
    public void aFixedSponsorKeepsItsDurationWhenTheListLacksIt() throws Exception {
        UserPreference.setAnonym(context(), false);
        // A 40-day sponsor whose window ends 60 days from now, so it is still open.
        Khataman sponsor = new Gson().fromJson("{\"_id\":\"kht10\",\"title\":\"Khataman 40 Hari\",\"type\":\"fixed\","
                + "\"from\":1000,\"to\":" + (System.currentTimeMillis() + TimeUnit.DAYS.toMillis(60)) + ",\"duration\":40}", Khataman.class);
        KhatamanRegisterActivity form = Robolectric.buildActivity(KhatamanRegisterActivity.class,
                new Intent(context(), KhatamanRegisterActivity.class).putExtra("extra_data", sponsor)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // 604 pages over the sponsor's 40 days, rounded up
        assertEquals("16 halaman per hari", text(form.getWindow().getDecorView(), R.id.txtReadDurationDaily));
        tap(form.findViewById(R.id.btnForm));
        // The registered khataman keeps the sponsor's 40 days, though the form's duration list has
        // no such entry.
        assertEquals(40, ReadingRules.hasKhataman(context()).getDuration());
    }

    @Test
    public void afterKhatamTheDoaIsReadAndANewKhatamanIsOffered() throws Exception {
        startedDaysAgo(2);
        // Marking every one of the 604 pages read turns the status to success.
        for (int page = 1; page <= 604; page++) ReadingRules.saveKhatamanProgress(context(), page);
        assertEquals("success", ReadingRules.hasKhataman(context()).getStatus());

        AppCompatActivity home = host();
        KhatamanDialogFragment dialog = KhatamanDialogFragment.newInstance();
        dialog.showNow(home.getSupportFragmentManager(), "KHATAMAN_DIALOG");
        // A finished khataman hides the progress block, and the button then opens the prayer
        // instead of the reader.
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.containerProgress).getVisibility());
        tap(dialog.getView().findViewById(R.id.btnReadProgress));
        Intent doa = shadowOf(home).getNextStartedActivity();
        assertEquals(DoaKhatamanActivity.class.getName(), doa.getComponent().getClassName());

        DoaKhatamanActivity prayer = Robolectric.buildActivity(DoaKhatamanActivity.class, doa).setup().get();
        assertTrue(text(prayer.getWindow().getDecorView(), R.id.txtTranslate).startsWith("Ya Allah"));
        tap(prayer.findViewById(R.id.btnAction));
        // The prayer's action button records that the doa was read.
        assertTrue(ReadingRules.hasKhataman(context()).isReadDoa());

        KhatamanDialogFragment again = KhatamanDialogFragment.newInstance();
        again.showNow(home.getSupportFragmentManager(), "KHATAMAN_DIALOG_2");
        // With the doa read, a fresh sheet labels its button to start again; showing it starts
        // nothing, and the earlier Intent was already taken from the queue.
        assertEquals(prayer.getString(R.string.mulai_khataman_lagi), text(again.getView(), R.id.btnReadProgress));
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
