/*
 * Stores and reads chat data in a SQLite database through Room: video-consult reminders, chat
 * listings paired with their doctor records, and chat messages. Writes go through three insertion
 * adapters that the constructor builds once, and each insert method wraps its call in its own
 * transaction. Nested LastMessage and ChatMetadata objects are flattened into extra columns, and
 * Boolean maps are stored as JSON text through BooleanMapConverter. The listing queries read their
 * cursor twice. The first pass collects distinct docID keys, loadDoctors then fills one list per
 * key, and the second pass builds result objects that take those lists. The listing and message
 * queries return LiveData that reruns its query when a watched table changes, while getReminder is
 * a blocking one-time read.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.zalverel.patient.jetpacks.converters.BooleanMapConverter;
import com.zalverel.patient.jetpacks.entities.DoctorModel;
import com.zalverel.patient.jetpacks.entities.depricated.ChatListResponse;
import com.zalverel.patient.jetpacks.entities.depricated.ChatListingWithDoctor;
import com.zalverel.patient.jetpacks.entities.depricated.ChatMessage;
import com.zalverel.patient.jetpacks.entities.depricated.ChatMetadata;
import com.zalverel.patient.jetpacks.entities.depricated.LastMessage;
import com.zalverel.patient.jetpacks.entities.depricated.ReminderForVideoConsult;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.collection.ArrayMap;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements ChatDao against a single RoomDatabase. Every statement, transaction and change
 * notification below goes through that one database object.
 */
public final class ChatDaoImpl implements ChatDao {
  /**
   * The database shared by every method. It supplies transactions, the invalidation tracker behind
   * the LiveData queries, and the connection that the adapters bind against.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by insertReminder. It holds the insert SQL for the reminderForVideo
   * table and the rule for binding a reminder's three fields.
   */
  private final EntityInsertionAdapter<ReminderForVideoConsult> __insertionAdapterOfReminderForVideoConsult;

  /**
   * Built once and reused by insertChatListings. It flattens a ChatListResponse and its
   * LastMessage into the 14 chatListing columns.
   */
  private final EntityInsertionAdapter<ChatListResponse> __insertionAdapterOfChatListResponse;

  /**
   * Shared by insertMessage and insertMessages. It flattens a ChatMessage and its ChatMetadata
   * into the 16 chatMessages columns.
   */
  private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  /**
   * Creates the three adapters against the given database. In each adapter, the order of the ?
   * marks in createQuery must stay in step with the bind indexes in bind, because Room binds by
   * position. A column added to one list but not the other would shift every later value into the
   * wrong column.
   */
  public ChatDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminderForVideoConsult = new EntityInsertionAdapter<ReminderForVideoConsult>(__db) {
      @Override
      protected String createQuery() {
        // With OR IGNORE, a row that conflicts with an existing one is skipped and the stored row,
        // including its isSend flag, is kept unchanged. nullif(?, 0) writes an id of 0 as NULL
        // instead of as the number 0.
        return "INSERT OR IGNORE INTO `reminderForVideo` (`_id`,`appointmentId`,`isSend`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ReminderForVideoConsult value) {
        // The id is bound as a long with no null check, unlike the text column that follows.
        stmt.bindLong(1, value.getId());
        if (value.getAppointmentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppointmentId());
        }
        // The primitive flag is stored as 1 or 0. getReminder turns any nonzero stored value back
        // into true.
        final int _tmp = value.isSend() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__insertionAdapterOfChatListResponse = new EntityInsertionAdapter<ChatListResponse>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing one replaces it instead of
        // failing the insert. Positions 1 to 8 are the listing's own fields and positions 9 to 14
        // hold the embedded LastMessage.
        return "INSERT OR REPLACE INTO `chatListing` (`mName`,`mOwner`,`timestampChat`,`mType`,`mUnreadCount`,`updatedAt`,`mUnreadMsg`,`docID`,`mMessage`,`mMsgId`,`mSender`,`mSenderName`,`mSentToServer`,`timeStampMsg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChatListResponse value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getOwner() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOwner());
        }
        // Nullable numbers keep the difference between missing and zero: a null timestamp is
        // stored as NULL, while 0 is stored as 0. The readers return NULL as null.
        if (value.getTimestamp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTimestamp());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getUnreadCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUnreadCount());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUpdatedAt());
        }
        // The unread map is turned into text by BooleanMapConverter.toJson. If the converter
        // returns null, the column is stored as NULL.
        final String _tmp = BooleanMapConverter.toJson(value.getUnreadMsg());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getDocID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDocID());
        }
        // LastMessage has no table of its own. Its six fields are written into columns 9 to 14 of
        // the same row.
        final LastMessage _tmpLastMessage = value.getLastMessage();
        if (_tmpLastMessage != null) {
          if (_tmpLastMessage.getMessage() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpLastMessage.getMessage());
          }
          if (_tmpLastMessage.getMsgId() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpLastMessage.getMsgId());
          }
          if (_tmpLastMessage.getSender() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpLastMessage.getSender());
          }
          if (_tmpLastMessage.getSenderName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpLastMessage.getSenderName());
          }
          // Tri-state Boolean: true is stored as 1, false as 0, and null as NULL. This lets a
          // reader tell an unknown state from false.
          final Integer _tmp_1 = _tmpLastMessage.getSentToServer() == null ? null : (_tmpLastMessage.getSentToServer() ? 1 : 0);
          if (_tmp_1 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmp_1);
          }
          if (_tmpLastMessage.getTimestamp() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpLastMessage.getTimestamp());
          }
        } else {
          // Without a LastMessage, all six of its columns are NULL. The listing readers treat six
          // NULLs as no LastMessage, so null is read back as null. It follows that a LastMessage
          // whose six fields are all null is also read back as null, not as an empty object.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      protected String createQuery() {
        // The same replace-on-conflict rule as the listing adapter applies. Columns 10 to 16 hold
        // the flattened ChatMetadata, and deliveredTo and seenBy are stored as JSON text.
        return "INSERT OR REPLACE INTO `chatMessages` (`mMessage`,`mMsgId`,`mSender`,`mSenderName`,`mSentToServer`,`channelID`,`deliveredTo`,`seenBy`,`mTimestamp`,`mExternalUrl`,`mFrameUrl`,`mMediaType`,`mMessageType`,`mShareMedia`,`mSubject`,`mUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        if (value.getMessage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessage());
        }
        if (value.getMsgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsgId());
        }
        if (value.getSender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSender());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSenderName());
        }
        // Tri-state as in the listing adapter: true is 1, false is 0, null is NULL. getMessages
        // reads 0 as false and any other integer as true.
        final Integer _tmp = value.getSentToServer() == null ? null : (value.getSentToServer() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getChannelID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChannelID());
        }
        // Both receipt maps go through the same converter as the listing's unread map. getMessages
        // reads them back with BooleanMapConverter.fromJson, each one separately.
        final String _tmp_1 = BooleanMapConverter.toJson(value.getDeliveredTo());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2 = BooleanMapConverter.toJson(value.getSeenBy());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTimestamp());
        }
        // ChatMetadata is embedded like LastMessage. Its seven fields fill positions 10 to 16 of
        // the message row.
        final ChatMetadata _tmpMetadata = value.getMetadata();
        if (_tmpMetadata != null) {
          if (_tmpMetadata.getExternalUrl() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpMetadata.getExternalUrl());
          }
          if (_tmpMetadata.getFrameUrl() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpMetadata.getFrameUrl());
          }
          if (_tmpMetadata.getMediaType() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpMetadata.getMediaType());
          }
          if (_tmpMetadata.getMessageType() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpMetadata.getMessageType());
          }
          final Integer _tmp_3 = _tmpMetadata.getShareMedia() == null ? null : (_tmpMetadata.getShareMedia() ? 1 : 0);
          if (_tmp_3 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmp_3);
          }
          if (_tmpMetadata.getSubject() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpMetadata.getSubject());
          }
          if (_tmpMetadata.getUrl() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpMetadata.getUrl());
          }
        } else {
          // Null metadata writes seven NULLs, and getMessages reads seven NULLs back as a null
          // ChatMetadata. Metadata whose seven fields are all null is therefore also read back as
          // null.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
  }

  /**
   * Adds doctor rows to the lists held in map, matching each row's user_name against a key. Rows
   * are only appended to lists that are already in the map, so callers must register every key
   * with a list before calling. Keys with no matching doctor keep an empty list. Both listing
   * queries call this between their two cursor passes and inside their own transaction, so the
   * doctors read here come from the same database state as the listing rows.
   */
  private void loadDoctors(final ArrayMap<String, ArrayList<DoctorModel>> map) {
    Set<String> __mapKeySet = map.keySet();
    // An empty map would produce an IN clause with no placeholders. Returning here avoids that and
    // skips a query that could not match anything.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for a single query: load them in chunks.
    if (map.size() > 999) {
      // The map is split into smaller maps, each passed back through this method. Each chunk is at
      // most 999 keys, SQLite's long-standing default limit on bound parameters. The rows they
      // collect are added to the original map's lists.
      RelationUtil.recursiveFetchArrayMap(map, true, (__tmpMap) -> {
        loadDoctors(__tmpMap);
        return Unit.INSTANCE;
      }
      );
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are named in a fixed order, and the reading loop below relies on that order by
    // using positions 0 to 13 directly.
    _stringBuilder.append("SELECT `user_name`,`image`,`thumbnail`,`name`,`country_code`,`number`,`specialist_name`,`specialist_id`,`share_url`,`share_message`,`remedo`,`consult_url`,`sef_url`,`booking_number` FROM `doctors` WHERE `user_name` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one ? per key. For example, three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only arguments, so the argument count equals the key count.
    final int _argCount =  0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite argument positions start at 1. A null key is bound as NULL, which IN never matches,
    // so that key adds no rows.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is closed in the finally block below, even if building a DoctorModel throws
    // partway through.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "user_name");
      // If the result has no user_name column, the method returns without filling any list.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions mirror the SELECT list above. Reordering that list without changing
      // these values would put data into the wrong setters.
      final int _cursorIndexOfUserName = 0;
      final int _cursorIndexOfImage = 1;
      final int _cursorIndexOfThumbnail = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfCountryCode = 4;
      final int _cursorIndexOfMobileNumber = 5;
      final int _cursorIndexOfSpecialist = 6;
      final int _cursorIndexOfSpecialistId = 7;
      final int _cursorIndexOfShareUrl = 8;
      final int _cursorIndexOfShareMessage = 9;
      final int _cursorIndexOfRemedo = 10;
      final int _cursorIndexOfConsultUrl = 11;
      final int _cursorIndexOfSefUrl = 12;
      final int _cursorIndexOfBookingNumber = 13;
      // One DoctorModel is built per matching row and added to the list for its user_name.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // A doctor row with a NULL user_name cannot match any key, so it is skipped.
        if (_tmpKey == null) {
          continue;
        }
        // The key picks the list this doctor belongs to. If the lookup returns no list, the row is
        // read but not used.
        final ArrayList<DoctorModel> _tmpRelation = map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DoctorModel _item_1;
          _item_1 = new DoctorModel();
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfUserName);
          }
          _item_1.setUserName(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfImage);
          }
          _item_1.setImage(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfThumbnail);
          }
          _item_1.setThumbnail(_tmp_2);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmp_3);
          final int _tmp_4;
          // country_code is read as a plain int with no NULL check, unlike the text columns around
          // it.
          _tmp_4 = _cursor.getInt(_cursorIndexOfCountryCode);
          _item_1.setCountryCode(_tmp_4);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfMobileNumber);
          }
          _item_1.setMobileNumber(_tmp_5);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfSpecialist)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfSpecialist);
          }
          _item_1.setSpecialist(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfSpecialistId)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfSpecialistId);
          }
          _item_1.setSpecialistId(_tmp_7);
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfShareUrl)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfShareUrl);
          }
          _item_1.setShareUrl(_tmp_8);
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfShareMessage)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfShareMessage);
          }
          _item_1.setShareMessage(_tmp_9);
          final boolean _tmp_10;
          final int _tmp_11;
          // Any nonzero integer counts as true. For example, 1 or 2 both give remedo true, and
          // only 0 gives false.
          _tmp_11 = _cursor.getInt(_cursorIndexOfRemedo);
          _tmp_10 = _tmp_11 != 0;
          _item_1.setRemedo(_tmp_10);
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfConsultUrl)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfConsultUrl);
          }
          _item_1.setConsultUrl(_tmp_12);
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfSefUrl)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfSefUrl);
          }
          _item_1.setSefUrl(_tmp_13);
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfBookingNumber)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfBookingNumber);
          }
          _item_1.setBookingNumber(_tmp_14);
          // Rows are appended rather than replacing the list, so several doctor rows with the same
          // user_name all end up in that one list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closing here frees the cursor on every path, including the early return when the key
      // column is missing.
      _cursor.close();
    }
  }

  /**
   * Watches one chat listing, selected by docID, together with its doctors. The LiveData lists
   * both doctors and chatListing, so a change to either table reruns the Callable. A null docId
   * binds NULL, and docID=NULL matches no row, so the LiveData then emits null.
   */
  @Override
  public LiveData<ChatListingWithDoctor> getChatListing(final String docId) {
    final String _sql = "SELECT * FROM chatListing WHERE docID=?";
    // The argument is bound once, outside the Callable. Every rerun therefore queries the same
    // docId with this one statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (docId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, docId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"doctors","chatListing"}, true, new Callable<ChatListingWithDoctor>() {
      @Override
      public ChatListingWithDoctor call() throws Exception {
        // The transaction makes the listing read and the doctor read inside loadDoctors see one
        // state of the database. endTransaction in the outer finally ends it whether or not the
        // result was built.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "mName");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "mOwner");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampChat");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "mType");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "mUnreadCount");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfUnreadMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "mUnreadMsg");
            final int _cursorIndexOfDocID = CursorUtil.getColumnIndexOrThrow(_cursor, "docID");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "mMessage");
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "mMsgId");
            final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "mSender");
            final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "mSenderName");
            final int _cursorIndexOfSentToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "mSentToServer");
            final int _cursorIndexOfTimestamp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStampMsg");
            // The keys collected here are the set passed to loadDoctors. The ArrayMap holds one
            // entry per distinct docID, however many rows share it.
            final ArrayMap<String, ArrayList<DoctorModel>> _collectionDoctorList = new ArrayMap<String, ArrayList<DoctorModel>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfDocID)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfDocID);
              }
              // A row with a NULL docID gets no entry, so it never leads to a doctor lookup.
              if (_tmpKey != null) {
                if (!_collectionDoctorList.containsKey(_tmpKey)) {
                  _collectionDoctorList.put(_tmpKey, new ArrayList<DoctorModel>());
                }
              }
            }
            // The first pass left the cursor after the last row. Rewinding to -1 lets the second
            // pass start again from the top. loadDoctors runs between the passes on a separate
            // cursor of its own.
            _cursor.moveToPosition(-1);
            loadDoctors(_collectionDoctorList);
            final ChatListingWithDoctor _result;
            // Only the first matching row becomes the result. Any further rows added keys in the
            // first pass but are not built. With no rows the result is null.
            if (_cursor.moveToFirst()) {
              final ChatListResponse _tmpSingleItem;
              final boolean _cursorIndexOfNameIsNull = _cursor.isNull(_cursorIndexOfName);
              final boolean _cursorIndexOfOwnerIsNull = _cursor.isNull(_cursorIndexOfOwner);
              final boolean _cursorIndexOfTimestampIsNull = _cursor.isNull(_cursorIndexOfTimestamp);
              final boolean _cursorIndexOfTypeIsNull = _cursor.isNull(_cursorIndexOfType);
              final boolean _cursorIndexOfUnreadCountIsNull = _cursor.isNull(_cursorIndexOfUnreadCount);
              final boolean _cursorIndexOfUpdatedAtIsNull = _cursor.isNull(_cursorIndexOfUpdatedAt);
              final boolean _cursorIndexOfUnreadMsgIsNull = _cursor.isNull(_cursorIndexOfUnreadMsg);
              final boolean _cursorIndexOfDocIDIsNull = _cursor.isNull(_cursorIndexOfDocID);
              final boolean _cursorIndexOfMessageIsNull = _cursor.isNull(_cursorIndexOfMessage);
              final boolean _cursorIndexOfMsgIdIsNull = _cursor.isNull(_cursorIndexOfMsgId);
              final boolean _cursorIndexOfSenderIsNull = _cursor.isNull(_cursorIndexOfSender);
              final boolean _cursorIndexOfSenderNameIsNull = _cursor.isNull(_cursorIndexOfSenderName);
              final boolean _cursorIndexOfSentToServerIsNull = _cursor.isNull(_cursorIndexOfSentToServer);
              final boolean _cursorIndexOfTimestampIsNull_1 = _cursor.isNull(_cursorIndexOfTimestamp_1);
              // When all fourteen columns are NULL, no ChatListResponse is created and the wrapper
              // holds null. A single non-NULL column is enough to build one.
              if (_cursorIndexOfNameIsNull && _cursorIndexOfOwnerIsNull && _cursorIndexOfTimestampIsNull && _cursorIndexOfTypeIsNull && _cursorIndexOfUnreadCountIsNull && _cursorIndexOfUpdatedAtIsNull && _cursorIndexOfUnreadMsgIsNull && _cursorIndexOfDocIDIsNull && _cursorIndexOfMessageIsNull && _cursorIndexOfMsgIdIsNull && _cursorIndexOfSenderIsNull && _cursorIndexOfSenderNameIsNull && _cursorIndexOfSentToServerIsNull && _cursorIndexOfTimestampIsNull_1) {
                _tmpSingleItem = null;
              } else {
                final LastMessage _tmpLastMessage;
                final boolean _cursorIndexOfMessageIsNull_1 = _cursor.isNull(_cursorIndexOfMessage);
                final boolean _cursorIndexOfMsgIdIsNull_1 = _cursor.isNull(_cursorIndexOfMsgId);
                final boolean _cursorIndexOfSenderIsNull_1 = _cursor.isNull(_cursorIndexOfSender);
                final boolean _cursorIndexOfSenderNameIsNull_1 = _cursor.isNull(_cursorIndexOfSenderName);
                final boolean _cursorIndexOfSentToServerIsNull_1 = _cursor.isNull(_cursorIndexOfSentToServer);
                final boolean _cursorIndexOfTimestampIsNull_2 = _cursor.isNull(_cursorIndexOfTimestamp_1);
                // The six LastMessage columns are checked on their own. For example, a row with a
                // name but NULL in all six gives a listing whose lastMessage is null.
                if (_cursorIndexOfMessageIsNull_1 && _cursorIndexOfMsgIdIsNull_1 && _cursorIndexOfSenderIsNull_1 && _cursorIndexOfSenderNameIsNull_1 && _cursorIndexOfSentToServerIsNull_1 && _cursorIndexOfTimestampIsNull_2) {
                  _tmpLastMessage = null;
                } else {
                  _tmpLastMessage = new LastMessage();
                  final String _tmp;
                  if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(_cursorIndexOfMessage);
                  }
                  _tmpLastMessage.setMessage(_tmp);
                  final String _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfMsgId)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfMsgId);
                  }
                  _tmpLastMessage.setMsgId(_tmp_1);
                  final String _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfSender)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfSender);
                  }
                  _tmpLastMessage.setSender(_tmp_2);
                  final String _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfSenderName)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSenderName);
                  }
                  _tmpLastMessage.setSenderName(_tmp_3);
                  final Boolean _tmp_4;
                  final Integer _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfSentToServer)) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfSentToServer);
                  }
                  // NULL stays null, 0 gives false, and any other integer gives true, matching how
                  // the adapter wrote the value.
                  if (_tmp_5 == null) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _tmp_5 != 0;
                  }
                  _tmpLastMessage.setSentToServer(_tmp_4);
                  final Long _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfTimestamp_1)) {
                    _tmp_6 = null;
                  } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfTimestamp_1);
                  }
                  _tmpLastMessage.setTimestamp(_tmp_6);
                }
                _tmpSingleItem = new ChatListResponse();
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfName);
                }
                _tmpSingleItem.setName(_tmp_7);
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfOwner)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfOwner);
                }
                _tmpSingleItem.setOwner(_tmp_8);
                final Long _tmp_9;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getLong(_cursorIndexOfTimestamp);
                }
                _tmpSingleItem.setTimestamp(_tmp_9);
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getString(_cursorIndexOfType);
                }
                _tmpSingleItem.setType(_tmp_10);
                final Long _tmp_11;
                if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getLong(_cursorIndexOfUnreadCount);
                }
                _tmpSingleItem.setUnreadCount(_tmp_11);
                final Long _tmp_12;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                _tmpSingleItem.setUpdatedAt(_tmp_12);
                final HashMap<String, Boolean> _tmp_13;
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfUnreadMsg)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getString(_cursorIndexOfUnreadMsg);
                }
                // The unread map is rebuilt from its JSON text. When the column is NULL, the
                // converter is given null.
                _tmp_13 = BooleanMapConverter.fromJson(_tmp_14);
                _tmpSingleItem.setUnreadMsg(_tmp_13);
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfDocID)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getString(_cursorIndexOfDocID);
                }
                _tmpSingleItem.setDocID(_tmp_15);
                _tmpSingleItem.setLastMessage(_tmpLastMessage);
              }
              // docID is read again, this time as the key that selects the doctor list filled by
              // loadDoctors.
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfDocID)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfDocID);
              }
              // A non-null key was registered in the first pass, so the lookup returns that key's
              // list, which may be empty. A NULL docID gets a new empty list instead of null.
              ArrayList<DoctorModel> _tmpDoctorListCol = null;
              if (_tmpKey != null) {
                _tmpDoctorListCol = _collectionDoctorList.get(_tmpKey);
              } else {
                _tmpDoctorListCol = new ArrayList<DoctorModel>();
              }
              // The wrapper is created even when the listing part is null, so a caller can get a
              // wrapper with no listing but a doctor list.
              _result = new ChatListingWithDoctor();
              _result.setChatListResponse(_tmpSingleItem);
              _result.setDoctorList(_tmpDoctorListCol);
            } else {
              _result = null;
            }
            // This is reached only after the result is complete. If an exception occurs first,
            // this step is skipped and endTransaction ends the transaction without marking it
            // successful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement must stay usable for every rerun while the LiveData is alive. It is released
      // only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ChatListingWithDoctor>> getChatListings() {
    // The inner join keeps only listings that have a doctor row whose user_name equals their
    // docID; listings without one are left out. The listing with the newest timeStampMsg comes
    // first. SQLite sorts NULL lowest, so listings with no timeStampMsg come last.
    final String _sql = "SELECT * FROM chatListing JOIN doctors on user_name=docID ORDER BY timeStampMsg DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No arguments are bound, so the same statement serves every rerun caused by a change to
    // doctors or chatListing.
    return __db.getInvalidationTracker().createLiveData(new String[] {"doctors","chatListing"}, true, new Callable<List<ChatListingWithDoctor>>() {
      @Override
      public List<ChatListingWithDoctor> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "mName");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "mOwner");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampChat");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "mType");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "mUnreadCount");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfUnreadMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "mUnreadMsg");
            final int _cursorIndexOfDocID = CursorUtil.getColumnIndexOrThrow(_cursor, "docID");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "mMessage");
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "mMsgId");
            final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "mSender");
            final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "mSenderName");
            final int _cursorIndexOfSentToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "mSentToServer");
            final int _cursorIndexOfTimestamp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStampMsg");
            final ArrayMap<String, ArrayList<DoctorModel>> _collectionDoctorList = new ArrayMap<String, ArrayList<DoctorModel>>();
            // The first pass gathers distinct docIDs only. The listing objects are built in the
            // second pass, after the doctors are loaded.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfDocID)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfDocID);
              }
              if (_tmpKey != null) {
                if (!_collectionDoctorList.containsKey(_tmpKey)) {
                  _collectionDoctorList.put(_tmpKey, new ArrayList<DoctorModel>());
                }
              }
            }
            // Rewinds for the second pass, as in getChatListing.
            _cursor.moveToPosition(-1);
            loadDoctors(_collectionDoctorList);
            // The list is sized from the cursor's row count, since each row becomes exactly one
            // wrapper.
            final List<ChatListingWithDoctor> _result = new ArrayList<ChatListingWithDoctor>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ChatListingWithDoctor _item;
              final ChatListResponse _tmpSingleItem;
              final boolean _cursorIndexOfNameIsNull = _cursor.isNull(_cursorIndexOfName);
              final boolean _cursorIndexOfOwnerIsNull = _cursor.isNull(_cursorIndexOfOwner);
              final boolean _cursorIndexOfTimestampIsNull = _cursor.isNull(_cursorIndexOfTimestamp);
              final boolean _cursorIndexOfTypeIsNull = _cursor.isNull(_cursorIndexOfType);
              final boolean _cursorIndexOfUnreadCountIsNull = _cursor.isNull(_cursorIndexOfUnreadCount);
              final boolean _cursorIndexOfUpdatedAtIsNull = _cursor.isNull(_cursorIndexOfUpdatedAt);
              final boolean _cursorIndexOfUnreadMsgIsNull = _cursor.isNull(_cursorIndexOfUnreadMsg);
              final boolean _cursorIndexOfDocIDIsNull = _cursor.isNull(_cursorIndexOfDocID);
              final boolean _cursorIndexOfMessageIsNull = _cursor.isNull(_cursorIndexOfMessage);
              final boolean _cursorIndexOfMsgIdIsNull = _cursor.isNull(_cursorIndexOfMsgId);
              final boolean _cursorIndexOfSenderIsNull = _cursor.isNull(_cursorIndexOfSender);
              final boolean _cursorIndexOfSenderNameIsNull = _cursor.isNull(_cursorIndexOfSenderName);
              final boolean _cursorIndexOfSentToServerIsNull = _cursor.isNull(_cursorIndexOfSentToServer);
              final boolean _cursorIndexOfTimestampIsNull_1 = _cursor.isNull(_cursorIndexOfTimestamp_1);
              // The same all-NULL rule as getChatListing applies. A row whose fourteen listing
              // columns are all NULL still yields a wrapper, with a null listing.
              if (_cursorIndexOfNameIsNull && _cursorIndexOfOwnerIsNull && _cursorIndexOfTimestampIsNull && _cursorIndexOfTypeIsNull && _cursorIndexOfUnreadCountIsNull && _cursorIndexOfUpdatedAtIsNull && _cursorIndexOfUnreadMsgIsNull && _cursorIndexOfDocIDIsNull && _cursorIndexOfMessageIsNull && _cursorIndexOfMsgIdIsNull && _cursorIndexOfSenderIsNull && _cursorIndexOfSenderNameIsNull && _cursorIndexOfSentToServerIsNull && _cursorIndexOfTimestampIsNull_1) {
                _tmpSingleItem = null;
              } else {
                final LastMessage _tmpLastMessage;
                final boolean _cursorIndexOfMessageIsNull_1 = _cursor.isNull(_cursorIndexOfMessage);
                final boolean _cursorIndexOfMsgIdIsNull_1 = _cursor.isNull(_cursorIndexOfMsgId);
                final boolean _cursorIndexOfSenderIsNull_1 = _cursor.isNull(_cursorIndexOfSender);
                final boolean _cursorIndexOfSenderNameIsNull_1 = _cursor.isNull(_cursorIndexOfSenderName);
                final boolean _cursorIndexOfSentToServerIsNull_1 = _cursor.isNull(_cursorIndexOfSentToServer);
                final boolean _cursorIndexOfTimestampIsNull_2 = _cursor.isNull(_cursorIndexOfTimestamp_1);
                if (_cursorIndexOfMessageIsNull_1 && _cursorIndexOfMsgIdIsNull_1 && _cursorIndexOfSenderIsNull_1 && _cursorIndexOfSenderNameIsNull_1 && _cursorIndexOfSentToServerIsNull_1 && _cursorIndexOfTimestampIsNull_2) {
                  _tmpLastMessage = null;
                } else {
                  _tmpLastMessage = new LastMessage();
                  final String _tmp;
                  if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(_cursorIndexOfMessage);
                  }
                  _tmpLastMessage.setMessage(_tmp);
                  final String _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfMsgId)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfMsgId);
                  }
                  _tmpLastMessage.setMsgId(_tmp_1);
                  final String _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfSender)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfSender);
                  }
                  _tmpLastMessage.setSender(_tmp_2);
                  final String _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfSenderName)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSenderName);
                  }
                  _tmpLastMessage.setSenderName(_tmp_3);
                  final Boolean _tmp_4;
                  final Integer _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfSentToServer)) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfSentToServer);
                  }
                  if (_tmp_5 == null) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _tmp_5 != 0;
                  }
                  _tmpLastMessage.setSentToServer(_tmp_4);
                  final Long _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfTimestamp_1)) {
                    _tmp_6 = null;
                  } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfTimestamp_1);
                  }
                  _tmpLastMessage.setTimestamp(_tmp_6);
                }
                _tmpSingleItem = new ChatListResponse();
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfName);
                }
                _tmpSingleItem.setName(_tmp_7);
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfOwner)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfOwner);
                }
                _tmpSingleItem.setOwner(_tmp_8);
                final Long _tmp_9;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getLong(_cursorIndexOfTimestamp);
                }
                _tmpSingleItem.setTimestamp(_tmp_9);
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getString(_cursorIndexOfType);
                }
                _tmpSingleItem.setType(_tmp_10);
                final Long _tmp_11;
                if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getLong(_cursorIndexOfUnreadCount);
                }
                _tmpSingleItem.setUnreadCount(_tmp_11);
                final Long _tmp_12;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                _tmpSingleItem.setUpdatedAt(_tmp_12);
                final HashMap<String, Boolean> _tmp_13;
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfUnreadMsg)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getString(_cursorIndexOfUnreadMsg);
                }
                _tmp_13 = BooleanMapConverter.fromJson(_tmp_14);
                _tmpSingleItem.setUnreadMsg(_tmp_13);
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfDocID)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getString(_cursorIndexOfDocID);
                }
                _tmpSingleItem.setDocID(_tmp_15);
                _tmpSingleItem.setLastMessage(_tmpLastMessage);
              }
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfDocID)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfDocID);
              }
              // Under the join, docID equals a user_name and so cannot be NULL, which means the
              // lookup branch is the one taken here. Listings that share a docID receive the same
              // ArrayList instance, so changing one listing's doctor list also changes the
              // other's.
              ArrayList<DoctorModel> _tmpDoctorListCol = null;
              if (_tmpKey != null) {
                _tmpDoctorListCol = _collectionDoctorList.get(_tmpKey);
              } else {
                _tmpDoctorListCol = new ArrayList<DoctorModel>();
              }
              // Wrappers are added in the query's order, so the list keeps the newest-first sort.
              _item = new ChatListingWithDoctor();
              _item.setChatListResponse(_tmpSingleItem);
              _item.setDoctorList(_tmpDoctorListCol);
              _result.add(_item);
            }
            // The read transaction is marked successful only once every row has been converted.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Writes one reminder in its own transaction and blocks the caller until it is done. Because of
   * OR IGNORE, a conflicting row already in the table is left as it was and nothing is thrown.
   */
  @Override
  public void insertReminder(final ReminderForVideoConsult reminderForVideoConsult) {
    // Room check that throws if this blocking call is made from inside a suspending transaction it
    // cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful below is reached only if the insert returns normally. If it
      // throws, the finally block ends the transaction without committing the row.
      __insertionAdapterOfReminderForVideoConsult.insert(reminderForVideoConsult);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking read of the first reminder row for an appointment id, or null when no row matches. A
   * null id binds NULL, which never compares equal, so it also returns null. Unlike the LiveData
   * queries, this statement is used once and released in the finally block.
   */
  @Override
  public ReminderForVideoConsult getReminder(final String appointmentId) {
    final String _sql = "SELECT * FROM reminderForVideo WHERE appointmentId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appointmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appointmentId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentId");
        final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
        final ReminderForVideoConsult _result;
        if (_cursor.moveToFirst()) {
          _result = new ReminderForVideoConsult();
          // The id is read as an int, so stored values outside int range would not come back
          // intact.
          _result.setId(_cursor.getInt(_cursorIndexOfId));
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAppointmentId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAppointmentId);
          }
          _result.setAppointmentId(_tmp);
          final boolean _tmp_1;
          final int _tmp_2;
          // Any nonzero stored value reads as true, mirroring the 1 or 0 written by the adapter.
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSend);
          _tmp_1 = _tmp_2 != 0;
          _result.setSend(_tmp_1);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The pooled statement is released together with the cursor because it is not reused after
        // this call.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every listing in the list inside one transaction. If any insert throws, endTransaction
   * runs without the success mark and none of them are kept. An empty list writes nothing. The
   * change to chatListing reruns the LiveData from getChatListing and getChatListings.
   */
  @Override
  public void insertChatListings(final List<ChatListResponse> listResponses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and run with the same replace-on-conflict statement, in list order.
      // If two listings conflict with each other, the later one stays.
      __insertionAdapterOfChatListResponse.insert(listResponses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves one message, replacing any conflicting row. The change to chatMessages reruns the
   * LiveData from getMessages.
   */
  @Override
  public void insertMessage(final ChatMessage chatMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert runs inside the transaction opened above. If it throws, the success mark is
      // skipped and the message is not committed.
      __insertionAdapterOfChatMessage.insert(chatMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes a batch of messages in one transaction, so either all of them are committed or none
   * are. Within the batch, a later message replaces an earlier one it conflicts with.
   */
  @Override
  public void insertMessages(final List<ChatMessage> chatMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list runs no statement and commits an empty transaction.
      __insertionAdapterOfChatMessage.insert(chatMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Watches all messages of one channel, oldest first by mTimestamp. In ascending order SQLite
   * places NULL timestamps before every number, so those messages come first. A null channelId
   * matches nothing and gives an empty list.
   */
  @Override
  public LiveData<List<ChatMessage>> getMessages(final String channelId) {
    final String _sql = "SELECT * FROM chatMessages WHERE channelID=? ORDER BY mTimestamp asc";
    // The channel id is bound once, so every rerun of the Callable reads the same channel.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // Only chatMessages is watched, because this query reads no other table. Changes to listings
    // or doctors do not rerun it.
    return __db.getInvalidationTracker().createLiveData(new String[] {"chatMessages"}, true, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        __db.beginTransaction();
        try {
          // There is no related table here, so one pass over the cursor is enough, with no
          // rewinding.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "mMessage");
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "mMsgId");
            final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "mSender");
            final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "mSenderName");
            final int _cursorIndexOfSentToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "mSentToServer");
            final int _cursorIndexOfChannelID = CursorUtil.getColumnIndexOrThrow(_cursor, "channelID");
            final int _cursorIndexOfDeliveredTo = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredTo");
            final int _cursorIndexOfSeenBy = CursorUtil.getColumnIndexOrThrow(_cursor, "seenBy");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "mTimestamp");
            final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mExternalUrl");
            final int _cursorIndexOfFrameUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mFrameUrl");
            final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mMediaType");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "mMessageType");
            final int _cursorIndexOfShareMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "mShareMedia");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "mSubject");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mUrl");
            // The list is sized from the row count, one ChatMessage per row.
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ChatMessage _item;
              final ChatMetadata _tmpMetadata;
              final boolean _cursorIndexOfExternalUrlIsNull = _cursor.isNull(_cursorIndexOfExternalUrl);
              final boolean _cursorIndexOfFrameUrlIsNull = _cursor.isNull(_cursorIndexOfFrameUrl);
              final boolean _cursorIndexOfMediaTypeIsNull = _cursor.isNull(_cursorIndexOfMediaType);
              final boolean _cursorIndexOfMessageTypeIsNull = _cursor.isNull(_cursorIndexOfMessageType);
              final boolean _cursorIndexOfShareMediaIsNull = _cursor.isNull(_cursorIndexOfShareMedia);
              final boolean _cursorIndexOfSubjectIsNull = _cursor.isNull(_cursorIndexOfSubject);
              final boolean _cursorIndexOfUrlIsNull = _cursor.isNull(_cursorIndexOfUrl);
              // When all seven metadata columns are NULL, the message's metadata is null. If any
              // one of them holds a value, a ChatMetadata is built, and its other fields stay
              // null.
              if (_cursorIndexOfExternalUrlIsNull && _cursorIndexOfFrameUrlIsNull && _cursorIndexOfMediaTypeIsNull && _cursorIndexOfMessageTypeIsNull && _cursorIndexOfShareMediaIsNull && _cursorIndexOfSubjectIsNull && _cursorIndexOfUrlIsNull) {
                _tmpMetadata = null;
              } else {
                _tmpMetadata = new ChatMetadata();
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfExternalUrl);
                }
                _tmpMetadata.setExternalUrl(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfFrameUrl)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfFrameUrl);
                }
                _tmpMetadata.setFrameUrl(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfMediaType)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfMediaType);
                }
                _tmpMetadata.setMediaType(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfMessageType)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfMessageType);
                }
                _tmpMetadata.setMessageType(_tmp_3);
                final Boolean _tmp_4;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfShareMedia)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfShareMedia);
                }
                if (_tmp_5 == null) {
                  _tmp_4 = null;
                } else {
                  // Tri-state shareMedia: NULL stays null, 0 gives false, and any other integer
                  // gives true.
                  _tmp_4 = _tmp_5 != 0;
                }
                _tmpMetadata.setShareMedia(_tmp_4);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfSubject)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfSubject);
                }
                _tmpMetadata.setSubject(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfUrl);
                }
                _tmpMetadata.setUrl(_tmp_7);
              }
              _item = new ChatMessage();
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfMessage);
              }
              _item.setMessage(_tmp_8);
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfMsgId)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfMsgId);
              }
              _item.setMsgId(_tmp_9);
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfSender)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfSender);
              }
              _item.setSender(_tmp_10);
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfSenderName)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfSenderName);
              }
              _item.setSenderName(_tmp_11);
              final Boolean _tmp_12;
              final Integer _tmp_13;
              if (_cursor.isNull(_cursorIndexOfSentToServer)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getInt(_cursorIndexOfSentToServer);
              }
              if (_tmp_13 == null) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _tmp_13 != 0;
              }
              _item.setSentToServer(_tmp_12);
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfChannelID)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfChannelID);
              }
              _item.setChannelID(_tmp_14);
              final HashMap<String, Boolean> _tmp_15;
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfDeliveredTo)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfDeliveredTo);
              }
              // deliveredTo and seenBy are decoded separately. A NULL column passes null to the
              // converter for that map only.
              _tmp_15 = BooleanMapConverter.fromJson(_tmp_16);
              _item.setDeliveredTo(_tmp_15);
              final HashMap<String, Boolean> _tmp_17;
              final String _tmp_18;
              if (_cursor.isNull(_cursorIndexOfSeenBy)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfSeenBy);
              }
              _tmp_17 = BooleanMapConverter.fromJson(_tmp_18);
              _item.setSeenBy(_tmp_17);
              final Long _tmp_19;
              if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getLong(_cursorIndexOfTimestamp);
              }
              // The metadata built at the start of the row is attached last. It is null when all
              // seven of its columns were NULL.
              _item.setTimestamp(_tmp_19);
              _item.setMetadata(_tmpMetadata);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been converted. Any
            // exception skips this line, and endTransaction still runs.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns Collections.emptyList(), an immutable empty list, so adding to the returned list
   * throws UnsupportedOperationException.
   */
  public static List<Class<?>> getEmptyClassList() {
    return Collections.emptyList();
  }
}
