package lanrivio.tool;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The seven days from today, for picking a visit day.
 */
public class DateUtils {

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Returns the seven days from today as "MM-dd". For each day it also appends the year
     * ("yyyy") to years, the month ("MM") to months and the day of month ("dd") to days, all at the
     * same index.
     */
    public static List<String> getSevendate(List<String> years, List<String> months, List<String> days) {
        List<String> dates = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            String month = String.format(Locale.US, "%02d", c.get(Calendar.MONTH) + 1);
            String day = String.format(Locale.US, "%02d", c.get(Calendar.DAY_OF_MONTH));
            years.add(String.valueOf(c.get(Calendar.YEAR)));
            months.add(month);
            days.add(day);
            dates.add(month + "-" + day);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /**
     * The week-day names of the same seven days: "今天", "明天", then "周X".
     */
    public static List<String> get7week() {
        List<String> weeks = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            weeks.add(i == 0 ? "今天" : i == 1 ? "明天" : WEEK[c.get(Calendar.DAY_OF_WEEK) - 1]);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return weeks;
    }
}
