package com.lansatec.sida.framework.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.TextUtils;

import com.lansatec.sida.framework.widget.BitmapSaver;

import java.io.InputStream;
import java.util.ArrayList;

public class ContactsLoader {

  /**
   * Both queries depend on this order: name is read at index 0, number at 1, photo id at 2 and
   * contact id at 3.
   */
  private static final String[] PROJECTION = new String[] {
      // 显示名称
      ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, Phone.NUMBER,
      Phone.PHOTO_ID, ContactsContract.CommonDataKinds.Phone.CONTACT_ID, };

  /**
   * Data holder filled by loadContacts; email is never set here, and avatarPath, width and height
   * stay null or zero unless a photo was decoded.
   */
  public static final class Contact2 {
    public String name;
    public String phone;
    public String email;
    public String avatarPath;
    public int width;
    public int height;
    public long contactId;
  }

  public static ArrayList<Contact2> loadContacts(final Context c) {
    final ArrayList<Contact2> list = new ArrayList<Contact2>();
    // 取得联系人名字
    Cursor cursor = null;
    // Numbers already listed; matching is exact string equality, so "123" and "+123" are both
    // kept.
    final ArrayList<String> existPhones = new ArrayList<String>();
    final ContentResolver cr = c.getContentResolver();
    try {
      cursor = cr.query(Phone.CONTENT_URI, PROJECTION, null, null, null);
      if (cursor != null) {
        while (cursor.moveToNext()) {
          final String number = cursor.getString(1);
          if (!StringUtils.isEmpty(number)) {
            final Contact2 entity = new Contact2();
            entity.phone = number;
            entity.name = cursor.getString(0);
            entity.contactId = cursor.getLong(3);
            final long photoid = cursor.getLong(2);
            // A photo id of zero means the contact has no photo, so the entry is added without an
            // avatar.
            if (photoid > 0) {
              final Uri uri = ContentUris.withAppendedId(
                  ContactsContract.Contacts.CONTENT_URI, entity.contactId);
              final InputStream input =
                  ContactsContract.Contacts.openContactPhotoInputStream(cr,
                      uri);
              final Bitmap photo;
              // The stream is closed even when decoding throws.
              try {
                photo = BitmapFactory.decodeStream(input);
              }
              finally {
                if (input != null) {
                  input.close();
                }
              }
              // Path and size are recorded only when decoding produced a bitmap.
              if (photo != null) {
                entity.avatarPath =
                    BitmapSaver.saveBitmap(c, "tempimg", photo);
                entity.width = photo.getWidth();
                entity.height = photo.getHeight();
              }
            }
            list.add(entity);
            existPhones.add(number);
          }
        }
        cursor.close();
      }
    }
    catch (final Exception e) {
      Logger.logException(e);
    }
    finally {
      if (cursor != null) {
        cursor.close();
      }
    }

    final ContentResolver resolver = c.getContentResolver();
    Cursor phoneCursor = null;
    try {
      final Uri uri = Uri.parse("content://icc/adn");
      phoneCursor = resolver.query(uri, PROJECTION, null, null, null);
      if (phoneCursor != null) {
        while (phoneCursor.moveToNext()) {
          // 取得电话号码
          final String phoneNumber = phoneCursor.getString(1);
          // Entries from this provider get only a name and number, and contactId stays 0.
          if (TextUtils.isEmpty(phoneNumber)) {
            continue;
          }

          if (existPhones.contains(phoneNumber)) {
            continue;
          }

          final Contact2 entity = new Contact2();
          final String name = phoneCursor.getString(0);
          entity.phone = phoneNumber;
          entity.name = name;
          list.add(entity);
          existPhones.add(phoneNumber);
        }
      }
    }
    catch (final Exception e) {
      e.printStackTrace();
    }
    finally {
      if (phoneCursor != null) {
        phoneCursor.close();
      }
    }
    System.out.println(list.size() + "!!!!");
    return list;
  }
}
