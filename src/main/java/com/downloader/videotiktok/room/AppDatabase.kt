/*
 * Room database for ItemVideo rows, handed out as one shared instance that is built on first use
 * and gives access to the DAO.
 */
package com.downloader.videotiktok.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.downloader.videotiktok.model.ItemVideo

@Database(entities = [ItemVideo::class], version = AppDatabase.DATABASE_VERSION)
abstract class AppDatabase : RoomDatabase() {

    abstract fun managerDao(): VideoTikTokDao

    companion object {
        /**
         * Raising this without a migration wipes the stored rows, because the builder falls back
         * to destructive migration.
         */
        const val DATABASE_VERSION = 5
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {

            // The database is built once from the application context; later calls return the same
            // instance and ignore the context they pass.
            if (instance == null) {
                // Main-thread queries are allowed, so the DAO's non-LiveData calls may run on the
                // UI thread.
                instance = Room
                    .databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "tiktok-downloader.db"
                    )
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }

            return instance!!
        }
    }

}
