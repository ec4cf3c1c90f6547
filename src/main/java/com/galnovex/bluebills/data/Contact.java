package com.galnovex.bluebills.data;

import android.text.TextUtils;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name = "Contacts", id = "_id")
public class Contact extends Model {
    @Column(name = "name")
    public String name;
    @Column(name = "number")
    public String number;
    @Column(name = "synced")
    public boolean synced;

    /**
     * Uses the lowest-id contact with this number. Falls back to the number itself when none
     * matches or the name is empty.
     */
    public static String getNameByNumber(String number) {
        Contact c = new Select().from(Contact.class).where("number = ?", number).orderBy("_id ASC").executeSingle();
        if (c != null && !TextUtils.isEmpty(c.name)) return c.name;
        else return number;
    }

    public static List getUnsynced() {
        // Returns at most 30 rows, oldest id first, so a larger backlog takes repeated calls to
        // drain.
        return new Select().from(Contact.class).where("synced = ?", false).orderBy("_id ASC").limit(30).execute();
    }

    public static void deleteAll() {
        new Delete().from(Contact.class).execute();
    }

}
