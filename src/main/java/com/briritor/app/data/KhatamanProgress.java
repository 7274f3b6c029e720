/*
 * Tracks progress through a fixed 604-page reading plan: start time, length in days, derived
 * target date, a status string and which pages are done. Read pages exist in two forms. The pages
 * int array holds 1-based page numbers exchanged with JSON, and the pagesRead array of Page
 * objects is used in memory. importReadPages turns the first into the second, and exportReadPages
 * goes the other way. Only pages is parceled, so pagesRead is null after unparceling until
 * initPages or importReadPages runs.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.helper.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class KhatamanProgress implements Parcelable {

    /**
     * Values stored in status; the public constructor starts every new plan at PROGRESS.
     */
    public static final String PROGRESS = "progress";
    public static final String FAILED = "failed";
    public static final String SUCCESS = "success";

    private String id;
    @SerializedName("started_date")
    private long dateFrom;
    private int duration;
    @SerializedName("quran_type")
    private String quranType;
    private Reminder reminder;
    private String status;
    @SerializedName("khataman")
    private Khataman sponsor;
    @SerializedName("last_page")
    private int lastPage = 0;
    @SerializedName("total")
    private int totalPage = 0;
    @SerializedName("last_reading")
    private long lastReading  = 0;
    /**
     * 1-based page numbers as exchanged with JSON. It may be null, which importReadPages treats as
     * no pages read.
     */
    @SerializedName("pages")
    private int[] pages;
    private long targetDate;
    private boolean isReadDoa;
    private boolean isSent;

    /**
     * One Page per page number, with index i holding page i+1; built by initPages and never
     * parceled.
     */
    private Page[] pagesRead;

    /**
     * Order matters here. setTargetDate reads dateFrom and duration, so it runs after both are
     * assigned. initPages gives a new plan all 604 pages unread, and lastReading starts at the
     * creation time.
     */
    public KhatamanProgress(String id, long dateFrom, int duration, String quranType, Reminder reminder) {
        this.id = id;
        this.dateFrom = dateFrom;
        this.duration = duration;
        this.quranType = quranType;
        this.reminder = reminder;
        lastReading = System.currentTimeMillis();
        initPages();
        setTargetDate();
        status = PROGRESS;
        isSent = false;
    }

    protected KhatamanProgress(Parcel in) {
        id = in.readString();
        dateFrom = in.readLong();
        duration = in.readInt();
        quranType = in.readString();
        reminder = in.readParcelable(Reminder.class.getClassLoader());
        status = in.readString();
        sponsor = in.readParcelable(Khataman.class.getClassLoader());
        lastPage = in.readInt();
        totalPage = in.readInt();
        lastReading = in.readLong();
        pages = in.createIntArray();
        targetDate = in.readLong();
        isReadDoa = in.readByte() != 0;
        isSent = in.readByte() != 0;
    }

    /**
     * Discards any earlier marks and allocates 604 unread Page objects with ids 1 to 604, so index
     * i always holds page i+1.
     */
    public void initPages() {
        pagesRead = new Page[Page.TOTAL_PAGE];
        for(int i = 0; i < Page.TOTAL_PAGE; i++) {
            pagesRead[i] = new Page(i+1, false);
        }
    }

    /**
     * Adds duration calendar days to dateFrom in the default time zone. A plan starting at 08:00
     * with duration 30 ends at 08:00 thirty days later, and duration 0 makes the target equal
     * dateFrom. setDuration and setDateFrom do not call this, so call it after changing either.
     */
    public void setTargetDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateFrom);
        calendar.add(Calendar.DATE, duration);
        targetDate = calendar.getTimeInMillis();
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(long targetDate) {
        this.targetDate = targetDate;
    }

    public long getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(long dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getQuranType() {
        return quranType;
    }

    public void setQuranType(String quranType) {
        this.quranType = quranType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Reminder getReminder() {
        return reminder;
    }

    public void setReminder(Reminder reminder) {
        this.reminder = reminder;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Khataman getSponsor() {
        return sponsor;
    }

    public void setSponsor(Khataman sponsor) {
        this.sponsor = sponsor;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Spreads 604 pages evenly over duration days and rounds up to get the pages due by now. With
     * duration 30 and 10 days passed: 10 * (604 / 30) = 201.33, which becomes 202. Once passedDays
     * reaches duration, the full 604 is returned, which also keeps a zero duration out of the
     * division whenever passedDays is not negative.
     */
    public int getTodayPages() {
        int passedDays = Utils.countDaysFrom(dateFrom, System.currentTimeMillis());
        if(passedDays >= duration) {
            return Page.TOTAL_PAGE;
        } else {
            return (int)Math.ceil(passedDays*((double)Page.TOTAL_PAGE/(double)duration));
        }
    }

    public long getLastReading() {
        return lastReading;
    }

    public void setLastReading(long lastReading) {
        this.lastReading = lastReading;
    }

    public Page[] getPagesRead() {
        return pagesRead;
    }

    public void setPagesRead(Page[] pages) {
        this.pagesRead = pages;
    }

    /**
     * Resets every page first, then marks index n - 1 for each page number n in pages. A null
     * array leaves all pages unread, and a duplicate marks the same page again. A number outside 1
     * to 604 throws ArrayIndexOutOfBoundsException.
     */
    public void importReadPages() {
        initPages();
        int[] pageDone = pages;
        if(pageDone != null) {
            for (int i = 0; i < pageDone.length; i++) {
                pagesRead[pageDone[i] - 1].setRead(true);
            }
        }
    }

    /**
     * Needs pagesRead built first and collects read page ids in ascending order. It returns null
     * rather than an empty array when nothing is marked. The result is only returned and is not
     * stored in pages.
     */
    public int[] exportReadPages() {
        List<Integer> readList = new ArrayList<>();
        for(int i = 0; i < Page.TOTAL_PAGE; i++) {
            if(pagesRead[i].isRead()) {
                readList.add(pagesRead[i].getId());
            }
        }

        if(readList.size() > 0) {
            int[] readArray = new int[readList.size()];
            for(int i = 0; i < readList.size(); i++) {
                readArray[i] = readList.get(i);
            }
            return readArray;
        } else {
            return null;
        }
    }

    public boolean isReadDoa() {
        return isReadDoa;
    }

    public void setReadDoa(boolean readDoa) {
        isReadDoa = readDoa;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeLong(dateFrom);
        parcel.writeInt(duration);
        parcel.writeString(quranType);
        parcel.writeParcelable(reminder, i);
        parcel.writeString(status);
        parcel.writeParcelable(sponsor, i);
        parcel.writeInt(lastPage);
        parcel.writeInt(totalPage);
        parcel.writeLong(lastReading);
        parcel.writeIntArray(pages);
        parcel.writeLong(targetDate);
        parcel.writeByte((byte) (isReadDoa ? 1 : 0));
        parcel.writeByte((byte) (isSent ? 1 : 0));
    }

    public static final Parcelable.Creator<KhatamanProgress> CREATOR = new Parcelable.Creator<KhatamanProgress>() {
        @Override
        public KhatamanProgress createFromParcel(Parcel in) {
            return new KhatamanProgress(in);
        }

        @Override
        public KhatamanProgress[] newArray(int size) {
            return new KhatamanProgress[size];
        }
    };

    /**
     * Hour and minute stored as given, with no range check; parceled as hour then minute.
     */
    public static class Reminder implements Parcelable {
        private int hour;
        private int minute;

        public Reminder(int hour, int minute) {
            this.hour = hour;
            this.minute = minute;
        }

        protected Reminder(Parcel in) {
            hour = in.readInt();
            minute = in.readInt();
        }

        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        @Override
        public int describeContents() {
            return  0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(hour);
            parcel.writeInt(minute);
        }

        public static final Creator<Reminder> CREATOR = new Creator<Reminder>() {
            @Override
            public Reminder createFromParcel(Parcel in) {
                return new Reminder(in);
            }

            @Override
            public Reminder[] newArray(int size) {
                return new Reminder[size];
            }
        };
    }

    public static class Page {
        /**
         * Fixed page count that sizes pagesRead and caps getTodayPages.
         */
        public static final int TOTAL_PAGE = 604;

        private int id;
        private boolean read;

        public Page(int id, boolean read) {
            this.id = id;
            this.read = read;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }
    }

    public boolean isSent() {
        return isSent;
    }

    public void setSent(boolean sent) {
        isSent = sent;
    }
}
