/*
 * Defines the Room database for the single progress table at schema version 1 and hands out one
 * shared instance, through which callers reach the progress DAO.
 */
package com.pellatra.base.db.comic.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import progress.SdaDramaComicProgress;
import progress.SdaDramaComicProgressDao;

@Database(
        entities = {SdaDramaComicProgress.class},
        version = 1,
        exportSchema = false
)
public abstract class SDA_AlvaLixDatabase extends RoomDatabase {

    public abstract SdaDramaComicProgressDao sdaAlvaLixProgressDao();

    private static volatile SDA_AlvaLixDatabase INSTANCE;

    // Double-checked locking on the volatile field builds the database only once, even when
    // threads race. The application context keeps no Activity alive. A version change with no
    // migration wipes and recreates the table.
    public static SDA_AlvaLixDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (SDA_AlvaLixDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(
                            context.getApplicationContext(),
                            SDA_AlvaLixDatabase.class,
                            "sda_drama_comic_database.db"
                    ).fallbackToDestructiveMigration().build();
                }
            }
        }
        return INSTANCE;
    }
}
