/*
 * Defines the SQLite schema for stored analytics data: one table each for screen views, events and
 * older-format events. Every row is tagged with session_start and session_end, which DaDbManager
 * uses to group rows by session and delete them.
 */
package com.pelsatra.detik_analytics.internal.storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DaDatabase(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        private const val DATABASE_NAME = "DA-database"
        /**
         * Any change of this number runs onUpgrade, which drops all three tables, so rows not yet
         * sent are lost on upgrade.
         */
        private const val DATABASE_VERSION = 7
    }

    override fun onCreate(db: SQLiteDatabase?) {
        // No table has a primary key, so rows of one session are tied together only by equal
        // session_start values; LONG is not a native SQLite type, and SQLite's affinity rules give
        // these columns NUMERIC affinity.
        db?.execSQL(
            "CREATE TABLE IF NOT EXISTS tbl_da ("
                    + "screen_view TEXT,"
                    + "start LONG,"
                    + "end LONG,"
                    + "dtmdt TEXT,"
                    + "createddate LONG,"
                    + "publisheddate LONG,"
                    + "dtmp TEXT,"
                    + "articleid TEXT,"
                    + "kanalid TEXT,"
                    + "custom_pagetype TEXT,"
                    + "detik_id TEXT,"
                    + "account_type TEXT,"
                    + "custom_pagenumber INTEGER,"
                    + "custom_pagesize INTEGER,"
                    + "session_start LONG,"
                    + "session_end LONG,"
                    + "token_push_notification TEXT,"
                    + "keywords TEXT"
                    + ");"
        )

        db?.execSQL(
            "CREATE TABLE IF NOT EXISTS tbl_da_event ("
                    + "eventName TEXT,"
                    + "doc_id TEXT,"
                    + "enter_from_doc_id TEXT,"
                    + "SPM TEXT,"
                    + "dtmp TEXT,"
                    + "session_start LONG,"
                    + "session_end LONG"
                    + ");"
        )

        db?.execSQL(
            "CREATE TABLE IF NOT EXISTS tbl_da_event_old ("
                    + "label TEXT,"
                    + "category TEXT,"
                    + "action TEXT,"
                    + "session_start LONG,"
                    + "session_end LONG"
                    + ");"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // Tables are dropped before onCreate runs because its IF NOT EXISTS would otherwise keep
        // the old column layout.
        db?.execSQL("DROP TABLE IF EXISTS tbl_da")
        db?.execSQL("DROP TABLE IF EXISTS tbl_da_event")
        db?.execSQL("DROP TABLE IF EXISTS tbl_da_event_old")
        onCreate(db)
    }
}
