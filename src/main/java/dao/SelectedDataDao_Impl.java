/*
 * Carries out SelectedDataDao on a RoomDatabase. The constructor prepares one reusable statement
 * each for insert, update and delete. The suspend methods run these inside a transaction through
 * CoroutinesRoom.execute; the Continuation parameter is how a Kotlin suspend call looks from Java.
 * getHistory turns a query into a Flow. Each write completes with Unit.INSTANCE.
 */
package dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ap.apepathasala.domain.model.BrowsingHistory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Generated-style implementation of SelectedDataDao, as Room writes it for a DAO of suspend calls
 * and a Flow query.
 */
public final class SelectedDataDao_Impl implements SelectedDataDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<BrowsingHistory> __insertionAdapterOfBrowsingHistory;
    private final EntityDeletionOrUpdateAdapter<BrowsingHistory> __updateAdapterOfBrowsingHistory;
    private final SharedSQLiteStatement __preparedStmtOfDeleteExisting;

    public SelectedDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBrowsingHistory = new EntityInsertionAdapter<BrowsingHistory>(__db) {
            @Override
            protected String createQuery() {
                // The id column is left out, so SQLite gives the new row the next key; OR ABORT
                // makes a constraint conflict throw and undoes only this statement.
                return "INSERT OR ABORT INTO `selected_data` (`chapterId`,`topicId`,`subjectId`,`typeId`,`url`,"
                        + "`title`,`kind`,`dateTime`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BrowsingHistory entity) {
                // Values bind in the column order above, one per placeholder, and a null field
                // binds as NULL.
                SimpleSQLiteQuery.bind(statement, new Object[] {entity.chapterId, entity.topicId, entity.subjectId,
                        entity.typeId, entity.url, entity.title, entity.kind, entity.dateTime});
            }
        };
        this.__updateAdapterOfBrowsingHistory = new EntityDeletionOrUpdateAdapter<BrowsingHistory>(__db) {
            @Override
            protected String createQuery() {
                // There are ten placeholders, with the id first in SET and last in WHERE. A row
                // with id 7 binds 7 at both ends and so rewrites its key to the same value.
                return "UPDATE OR ABORT `selected_data` SET `id` = ?,`chapterId` = ?,`topicId` = ?,`subjectId` = ?,"
                        + "`typeId` = ?,`url` = ?,`title` = ?,`kind` = ?,`dateTime` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BrowsingHistory entity) {
                SimpleSQLiteQuery.bind(statement, new Object[] {entity.id, entity.chapterId, entity.topicId,
                        entity.subjectId, entity.typeId, entity.url, entity.title, entity.kind, entity.dateTime,
                        entity.id});
            }
        };
        // One compiled DELETE is shared by all calls; acquire hands out the statement and release
        // returns it for reuse.
        this.__preparedStmtOfDeleteExisting = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM selected_data WHERE kind IS ? AND typeId IS ? AND subjectId IS ?"
                        + " AND chapterId IS ? AND topicId IS ? AND url IS ?";
            }
        };
    }

    @Override
    public Object deleteExisting(String medium, String standard, String subject, String chapter, String topic,
                                 String content, Continuation<? super Unit> $completion) {
        // The true flag runs the block as a Room transaction on its transaction executor, off the
        // caller's thread.
        return CoroutinesRoom.execute(__db, true, () -> {
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExisting.acquire();
            // Arguments bind in query order: medium to kind, standard to typeId, then subject,
            // chapter and topic, and content to url.
            SimpleSQLiteQuery.bind(_stmt, new Object[] {medium, standard, subject, chapter, topic, content});
            try {
                __db.beginTransaction();
                try {
                    // If this throws, setTransactionSuccessful is skipped and endTransaction rolls
                    // the deletion back.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            } finally {
                // Released in finally, so a failed delete still returns the shared statement.
                __preparedStmtOfDeleteExisting.release(_stmt);
            }
        }, $completion);
    }

    @Override
    public Object insertHistory(BrowsingHistory history, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                // Follows the same begin, mark-successful, end pattern as the delete, so a failed
                // insert leaves no row.
                __insertionAdapterOfBrowsingHistory.insert(history);
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, $completion);
    }

    @Override
    public Flow<List<BrowsingHistory>> getHistory() {
        // The query takes zero bind arguments; it is built once and reused for every re-run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM selected_data ORDER BY id", 0);
        // Room runs the block when the Flow is collected and again whenever the selected_data
        // table changes, emitting a new list each time.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"selected_data"}, () -> {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Columns are found by name once per run; a missing column throws
                // IllegalArgumentException rather than reading the wrong one.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
                final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
                final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
                final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
                final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
                final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
                // Sized from the row count, so an empty table yields an empty list, not null.
                final List<BrowsingHistory> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    // The arguments follow BrowsingHistory's constructor order, so each value
                    // reaches its own field.
                    _result.add(new BrowsingHistory(_cursor.getInt(_cursorIndexOfId),
                            _cursor.getString(_cursorIndexOfChapterId), _cursor.getString(_cursorIndexOfTopicId),
                            _cursor.getString(_cursorIndexOfSubjectId), _cursor.getString(_cursorIndexOfTypeId),
                            _cursor.getString(_cursorIndexOfUrl), _cursor.getString(_cursorIndexOfTitle),
                            _cursor.getString(_cursorIndexOfKind), _cursor.getString(_cursorIndexOfDateTime)));
                }
                return _result;
            } finally {
                // Closed in finally, so an exception while reading still frees the cursor.
                _cursor.close();
            }
        });
    }

    @Override
    public Object updateHistory(BrowsingHistory history, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                // handle binds the entity and runs the UPDATE; an id that matches no row updates
                // nothing and raises no error.
                __updateAdapterOfBrowsingHistory.handle(history);
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, $completion);
    }
}
