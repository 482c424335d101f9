package com.syridex.zhaopin.utils;

import android.app.Activity;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the phone's contacts for the address book sync.
 */
public class PhoneUtil {

    private final Activity activity;

    public PhoneUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * The contacts as a JSON array of {name, phone}. When version is a time in milliseconds (the
     * last sync), only contacts changed after it are read; otherwise all of them. Returns "" when
     * there is nothing to send or the contacts cannot be read.
     */
    public String getPhone2(String version) {
        String selection = null;
        String[] args = null;
        if (!TextUtils.isEmpty(version) && TextUtils.isDigitsOnly(version)) {
            selection = ContactsContract.CommonDataKinds.Phone.CONTACT_LAST_UPDATED_TIMESTAMP + " > ?";
            args = new String[]{version};
        }
        JSONArray array = new JSONArray();
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER},
                    selection, args, null);
            if (cursor == null) {
                return "";
            }
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                if (TextUtils.isEmpty(number)) {
                    continue;
                }
                JSONObject person = new JSONObject();
                person.put("name", name == null ? "" : name);
                // Only the digits of the number without the country code, e.g.
                // "+86 138-0000-0000" gives "13800000000".
                String digits = number.replaceAll("[^0-9]", "");
                if (digits.length() == 13 && digits.startsWith("86")) {
                    digits = digits.substring(2);
                }
                person.put("phone", digits);
                array.put(person);
            }
        } catch (SecurityException | JSONException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return array.length() == 0 ? "" : array.toString();
    }
}
