/*
 * Room's open helper calls this delegate to build and drop the single browsing-history table and
 * to stamp the schema hash. createAllTables runs on a fresh file and onOpen runs on every open.
 */
package delegate;

import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ap.apepathasala.data.db.APEpathasalaDatabase_Impl;

/**
 * The open helper's delegate: the schema of version 1, one table for the browsing history.
 */
public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Written into Room's master table when the tables are made; the open helper compares it with
     * the stored hash, so it must change whenever the schema does.
     */
    public static final String IDENTITY_HASH = "6f1c1f5a0d7e4b2c9a3e8d5b7c2f4a91";

    private final APEpathasalaDatabase_Impl database;

    public DatabaseOpenDelegate(APEpathasalaDatabase_Impl database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `selected_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " `chapterId` TEXT, `topicId` TEXT, `subjectId` TEXT, `typeId` TEXT, `url` TEXT, `title` TEXT,"
                + " `kind` TEXT, `dateTime` TEXT)");
        // The master table must exist before the hash row is inserted into it, so these two
        // statements stay in this order.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `selected_data`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpen(db);
    }
}
