/*
 * Supplies the concrete database behind the abstract class. It creates, validates and opens the
 * SQLite file through a RoomOpenHelper delegate, tracks the one table for change notifications,
 * and lazily builds the DAO. On first creation, createAllTables builds the table and records the
 * schema identity hash. On each open, onValidateSchema compares the live table with the expected
 * column set, and onOpen then publishes the connection and starts the invalidation tracker before
 * user callbacks run. clearAllTables empties the table and compacts the file.
 */
package com.pellatra.base.db.comic.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import progress.SdaDramaComicProgressDao;
import progress.SdaDramaComicProgressDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SDA_AlvaLixDatabase_Impl extends SDA_AlvaLixDatabase {
    private volatile SdaDramaComicProgressDao _sDAAlvaLixProgressDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The delegate's version 1 must match the @Database version. The two hash strings passed
        // at the end let Room detect that a stored schema identity differs from this one.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // dramaId is the sole primary key, so each drama keeps at most one row and an
                // insert for an existing dramaId conflicts with it. All seven columns are NOT
                // NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sda_drama_comic_progress` (`dramaId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `watchTime` INTEGER NOT NULL, `progress` REAL NOT NULL, `lastWatchedTime` INTEGER NOT NULL, `todayTime` INTEGER NOT NULL, `firstWatchedTime` INTEGER NOT NULL, PRIMARY KEY(`dramaId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash so later opens can compare it with the hash this class
                // expects.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6f6882dce045361f9c7a5bbff264d98')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // On the destructive path this runs before createAllTables, and the callbacks
                // learn of it afterwards so they can react to the lost data.
                db.execSQL("DROP TABLE IF EXISTS `sda_drama_comic_progress`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The connection is stored and the invalidation tracker started before any
                // callback's onOpen, so callbacks already see a usable database with change
                // tracking in place.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Rebuilds the expected table description column by column. Each entry gives the
                // name, the SQLite type affinity, the NOT NULL flag, the primary-key position (1
                // for dramaId, 0 for the rest) and no default value.
                final HashMap<String, TableInfo.Column> _columnsSdaAlvaLixProgress = new HashMap<String, TableInfo.Column>(7);
                _columnsSdaAlvaLixProgress.put("dramaId", new TableInfo.Column("dramaId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSdaAlvaLixProgress.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSdaAlvaLixProgress.put("watchTime", new TableInfo.Column("watchTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSdaAlvaLixProgress.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSdaAlvaLixProgress.put("lastWatchedTime", new TableInfo.Column("lastWatchedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSdaAlvaLixProgress.put("todayTime", new TableInfo.Column("todayTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSdaAlvaLixProgress.put("firstWatchedTime", new TableInfo.Column("firstWatchedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSdaAlvaLixProgress = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSdaAlvaLixProgress = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSdaAlvaLixProgress = new TableInfo("sda_drama_comic_progress", _columnsSdaAlvaLixProgress, _foreignKeysSdaAlvaLixProgress, _indicesSdaAlvaLixProgress);
                final TableInfo _existingSdaAlvaLixProgress = TableInfo.read(db, "sda_drama_comic_progress");
                // TableInfo equality compares columns, foreign keys and indices. For example, a
                // file whose progress column was created as INTEGER instead of REAL fails here,
                // and the false result, carrying both descriptions, makes Room refuse the open.
                if (!_infoSdaAlvaLixProgress.equals(_existingSdaAlvaLixProgress)) {
                    return new RoomOpenHelper.ValidationResult(false, "sda_drama_comic_progress(com.pellatra.base.db.comic.db.SDA_AlvaLixProgress).\n"
                            + " Expected:\n" + _infoSdaAlvaLixProgress + "\n"
                            + " Found:\n" + _existingSdaAlvaLixProgress);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c6f6882dce045361f9c7a5bbff264d98", "1389853456dfe34d5a91976f6676bdd6");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so only writes to sda_drama_comic_progress
        // invalidate observers.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sda_drama_comic_progress");
    }

    @Override
    public void clearAllTables() {
        // Fails when called on the main thread, since the delete, checkpoint and VACUUM are
        // blocking disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction so it is applied all at once or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `sda_drama_comic_progress`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes pending pages back to the
            // main file. VACUUM runs only outside any enclosing transaction, because SQLite
            // rejects VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Keyed by DAO interface; the DAO implementation reports which type converters it needs.
        _typeConvertersMap.put(SdaDramaComicProgressDao.class, SdaDramaComicProgressDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations are declared, so both the spec set and the migration list are empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    @Override
    public SdaDramaComicProgressDao sdaAlvaLixProgressDao() {
        // Lazily creates one DAO per database instance. The volatile field allows the lock-free
        // fast path, and the recheck under synchronized stops two threads from each making one.
        if (_sDAAlvaLixProgressDao != null) {
            return _sDAAlvaLixProgressDao;
        } else {
            synchronized(this) {
                if(_sDAAlvaLixProgressDao == null) {
                    _sDAAlvaLixProgressDao = new SdaDramaComicProgressDaoImpl(this);
                }
                return _sDAAlvaLixProgressDao;
            }
        }
    }
}
