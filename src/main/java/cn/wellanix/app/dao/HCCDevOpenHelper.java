/*
 * Handles a schema version change by dropping every greenDAO table and recreating the schema, so
 * all local data is lost on upgrade.
 */
package cn.wellanix.app.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

/**
 * 开发用：升级时删表重建
 */
public class HCCDevOpenHelper extends DaoMaster.OpenHelper {

    public HCCDevOpenHelper(Context context, String name, CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // Tables are dropped before onCreate so creating them does not run into existing ones.
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
