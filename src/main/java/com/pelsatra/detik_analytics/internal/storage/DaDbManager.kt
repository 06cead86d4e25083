/*
 * Stores screen views, events and older-format events in SQLite and reads them back grouped by
 * session for upload. Each add method inserts one row per model object. getSessionCollectionArray
 * finds every distinct session_start across the three tables and calls buildSessionJson once for
 * each. clearSentCollection removes a sent session from all tables. A single instance from
 * getInstance holds one writable database shared by every caller.
 */
package com.pelsatra.detik_analytics.internal.storage

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.pelsatra.detik_analytics.api.model.DetikAnalyticsEvent
import com.pelsatra.detik_analytics.api.model.DetikAnalyticsEventOld
import com.pelsatra.detik_analytics.api.model.Screen
import com.pelsatra.detik_analytics.internal.util.Util
import com.google.gson.JsonArray
import com.google.gson.JsonObject

@SuppressLint("Range")
class DaDbManager private constructor(context: Context) {
	/**
	 * Opened writable once in init and used by every method below.
	 */
	private val dbase: SQLiteDatabase


	/**
	 * Builds one session object from all three tables for optionStartSession, or for each table's
	 * own latest session when it is null, and returns null when no table has matching rows.
	 * session_start and session_end are copied from screen rows first, then events, then old
	 * events, while still missing. The screen_view array holds screen rows, and the event array
	 * holds events followed by old events.
	 */
	fun buildSessionJson(optionStartSession: String?): JsonObject? {
		var jsonData: JsonObject? = null
		// with a given session it is bound as argument, else the latest session is taken
		val sessionArgs = if (optionStartSession != null) arrayOf(optionStartSession) else null

		// With null, each table's subquery picks its own newest session, so the three parts can
		// come from different sessions.
		val queryScreenView = (if (optionStartSession != null) "SELECT * FROM tbl_da WHERE session_start = ?"
				else "SELECT * FROM tbl_da WHERE session_start IN (SELECT session_start FROM tbl_da order by session_start desc LIMIT 1);")

		val queryEvent = (if (optionStartSession != null) "SELECT * FROM tbl_da_event WHERE session_start = ?"
				else "SELECT * FROM tbl_da_event WHERE session_start IN (SELECT session_start FROM tbl_da_event order by session_start desc LIMIT 1);")

		val queryEventOld = (if (optionStartSession != null) "SELECT * FROM tbl_da_event_old WHERE session_start = ?"
				else "SELECT * FROM tbl_da_event_old WHERE session_start IN (SELECT session_start FROM tbl_da_event_old order by session_start desc LIMIT 1);")

		try {
			val screenCur = dbase.rawQuery(queryScreenView, sessionArgs)
			// If no screen row matches, jsonData stays null and is created only when events or old
			// events are found.
			if (screenCur.getCount() > 0) {
				jsonData = JsonObject()
				val screenViewArray = JsonArray()
				while (screenCur.moveToNext()) {
					val screenView = JsonObject()
					Util.addStringField(screenView, screenCur, "screen_view")
					Util.addLongField(screenView, screenCur, "start")
					Util.addLongField(screenView, screenCur, "end")
					Util.addStringField(screenView, screenCur, "dtmdt")
					Util.addStringField(screenView, screenCur, "dtmp")
					Util.addStringField(screenView, screenCur, "keywords")
					Util.addStringField(screenView, screenCur, "articleid")
					Util.addStringField(screenView, screenCur, "kanalid")
					Util.addLongField(screenView, screenCur, "createddate")
					Util.addLongField(screenView, screenCur, "publisheddate")
					Util.addStringField(screenView, screenCur, "custom_pagetype")
					Util.addLongField(screenView, screenCur, "custom_pagenumber", true)
					Util.addLongField(screenView, screenCur, "custom_pagesize", true)
					Util.addStringField(screenView, screenCur, "detik_id")
					Util.addStringField(screenView, screenCur, "token-push-notification", "token_push_notification")
					Util.addStringField(screenView, screenCur, "account_type")

					// Only rows that gained at least one field are added to screen_view.
					if (!screenView.entrySet().isEmpty()) {
						screenViewArray.add(screenView)
					}

					// Session times are copied from the first row that supplies session_start, and
					// later rows do not overwrite them.
					if (jsonData.get("session_start") == null) {
						Util.addLongField(jsonData, screenCur, "session_start")
						Util.addLongField(jsonData, screenCur, "session_end")
					}
				}
				screenCur.close()

				// add screen array to main json object
				jsonData.add("screen_view", screenViewArray)
			} else {
				jsonData = null
			}

			val eventCur = dbase.rawQuery(queryEvent, sessionArgs)
			if (eventCur.getCount() > 0) {
				if (jsonData == null) jsonData = JsonObject()

				val eventArray = JsonArray()
				while (eventCur.moveToNext()) {

					val event = JsonObject()
					Util.addStringField(event, eventCur, "eventName")

					val eventData = JsonObject()
					Util.addStringField(eventData, eventCur, "doc_id")
					Util.addStringField(eventData, eventCur, "enter_from_doc_id")
					Util.addStringField(eventData, eventCur, "SPM")
					Util.addStringField(eventData, eventCur, "dtmp")

					event.add("eventData", eventData)

					// event already holds eventData at this point, so every event row is added.
					if (!event.entrySet().isEmpty()) {
						eventArray.add(event)
					}

					if (jsonData.get("session_start") == null) {
						Util.addLongField(jsonData, eventCur, "session_start")
						Util.addLongField(jsonData, eventCur, "session_end")
					}
				}
				// close cursor
				eventCur.close()
				// add event array to main json object
				jsonData.add("event", eventArray)
			}

			val eventOldCur = dbase.rawQuery(queryEventOld, sessionArgs)
			if (eventOldCur.getCount() > 0) {
				if (jsonData == null) jsonData = JsonObject()

				val eventArray = JsonArray()
				while (eventOldCur.moveToNext()) {
					val eventOld = JsonObject()
					Util.addStringField(eventOld, eventOldCur, "label")
					Util.addStringField(eventOld, eventOldCur, "category")
					Util.addStringField(eventOld, eventOldCur, "action")

					if (!eventOld.entrySet().isEmpty()) {
						eventArray.add(eventOld)
					}

					// initial session info
					if (jsonData.get("session_start") == null) {
						Util.addLongField(jsonData, eventOldCur, "session_start")
						Util.addLongField(jsonData, eventOldCur, "session_end")
					}
				}
				eventOldCur.close()

				// merge old events into an existing 'event' array, or add them as that array
				if (!eventArray.isEmpty()) {
					if (jsonData.get("event") != null) {
						jsonData.get("event").asJsonArray.addAll(eventArray)
					} else {
						jsonData.add("event", eventArray)
					}
				}
			}
		} catch (e: Exception) {
			// Any query error is logged, and whatever was built so far is returned, possibly null.
			e.printStackTrace()
		}

		return jsonData
	}

	/**
	 * Inserts one row per call; rows carry no id, so the same event passed twice is stored twice.
	 */
	fun addEventOldToCollection(detikAnalyticsEventOld: DetikAnalyticsEventOld) {
		val values = ContentValues()
		Util.putSafe(values, "label", detikAnalyticsEventOld.label)
		Util.putSafe(values, "category", detikAnalyticsEventOld.category)
		Util.putSafe(values, "action", detikAnalyticsEventOld.action)
		Util.putSafe(values, "session_start", detikAnalyticsEventOld.sessionStart)
		Util.putSafe(values, "session_end", detikAnalyticsEventOld.sessionEnd)

		dbase.insert("tbl_da_event_old", null, values)
	}

	fun addEventToCollection(detikAnalyticsEvent: DetikAnalyticsEvent) {
		val values = ContentValues()
		Util.putSafe(values, "eventName", detikAnalyticsEvent.name)
		Util.putSafe(values, "doc_id", detikAnalyticsEvent.docId)
		Util.putSafe(values, "enter_from_doc_id", detikAnalyticsEvent.enterFromDocId)
		Util.putSafe(values, "SPM", detikAnalyticsEvent.spm)
		Util.putSafe(values, "dtmp", detikAnalyticsEvent.dtmp)
		Util.putSafe(values, "session_start", detikAnalyticsEvent.sessionStart)
		Util.putSafe(values, "session_end", detikAnalyticsEvent.sessionEnd)

		dbase.insert("tbl_da_event", null, values)
	}

	/**
	 * Model names differ from the columns (startView to start, detikConnectId to detik_id, accType
	 * to account_type); buildSessionJson reads these columns back.
	 */
	fun addScreenToCollection(screen: Screen) {
		val values = ContentValues()
		Util.putSafe(values, "screen_view", screen.screenView)
		Util.putSafe(values, "start", screen.startView)
		Util.putSafe(values, "end", screen.endView)
		Util.putSafe(values, "dtmdt", screen.dtmdt)
		Util.putSafe(values, "createddate", screen.createdDate)
		Util.putSafe(values, "publisheddate", screen.publishedDate)
		Util.putSafe(values, "dtmp", screen.dtmp)
		Util.putSafe(values, "keywords", screen.keywords)
		Util.putSafe(values, "articleid", screen.articleId)
		Util.putSafe(values, "kanalid", screen.kanalId)
		Util.putSafe(values, "custom_pagetype", screen.customPageType)
		Util.putSafe(values, "custom_pagenumber", screen.customPageNumber)
		Util.putSafe(values, "custom_pagesize", screen.customPageSize)
		Util.putSafe(values, "session_start", screen.sessionStart)
		Util.putSafe(values, "session_end", screen.sessionEnd)
		Util.putSafe(values, "detik_id", screen.detikConnectId)
		Util.putSafe(values, "account_type", screen.accType)
		Util.putSafe(values, "token_push_notification", screen.tokenPushNotification)

		dbase.insert("tbl_da", null, values)
	}

	/**
	 * Deletes every row with this session_start from all three tables; for example 1700 removes
	 * the screen views, events and old events of session 1700, so getSessionCollectionArray no
	 * longer returns it.
	 */
	fun clearSentCollection(startSession: Long) {
		var whereClause = "session_start=?"
		var whereArgs = arrayOf(startSession.toString())
		dbase.delete("tbl_da", whereClause, whereArgs)

		whereClause = "session_start=?"
		whereArgs = arrayOf(startSession.toString())
		dbase.delete("tbl_da_event", whereClause, whereArgs)

		whereClause = "session_start=?"
		whereArgs = arrayOf(startSession.toString())
		dbase.delete("tbl_da_event_old", whereClause, whereArgs)
	}

	/**
	 * Returns one entry per distinct session_start in any table, built by buildSessionJson, with
	 * null where a build found nothing. Sessions are taken from events, then old events, then
	 * screens, and already seen values are skipped. Example: events {100, 200}, old events {200,
	 * 300} and screens {300, 400} give 100, 200, 300 and 400, each once.
	 */
	fun getSessionCollectionArray(): ArrayList<JsonObject?>? {
		var collectionArray: ArrayList<JsonObject?>? = null
		try {

			collectionArray = ArrayList<JsonObject?>()
			val selectQueryAllEvent = "SELECT DISTINCT session_start FROM tbl_da_event;"
			val cursorAllEvent = dbase.rawQuery(selectQueryAllEvent, null)

			// Session values already built, compared as the strings read from the cursors.
			val jsonArrayT = ArrayList<String>()
			if (cursorAllEvent.getCount() > 0) {
				while (cursorAllEvent.moveToNext()) {
					val dataTosend = buildSessionJson(cursorAllEvent.getString(0))
					collectionArray.add(dataTosend)

					jsonArrayT.add(cursorAllEvent.getString(0))
				}
			}

			// If old data remain exist. Collect and send
			// CHECK IF EVENT OLD HAS ANOTHER SESSION
			val selectQueryAllEventOld = "SELECT DISTINCT session_start FROM tbl_da_event_old;"
			val cursorAllEventOld = dbase.rawQuery(selectQueryAllEventOld, null)
			if (cursorAllEventOld.getCount() > 0) {
				//newly session found
				while (cursorAllEventOld.moveToNext()) {
					if (!jsonArrayT.contains(cursorAllEventOld.getString(0))) {
						val dataTosend = buildSessionJson(cursorAllEventOld.getString(0))
						collectionArray.add(dataTosend)
						jsonArrayT.add(cursorAllEventOld.getString(0))
					}
				}
			}

			// CHECK IF SCREEN VIEW HAS ANOTHER SESSION
			val selectQueryAllScreen = "SELECT DISTINCT session_start FROM tbl_da;"
			val cursorAllScreen = dbase.rawQuery(selectQueryAllScreen, null)
			if (cursorAllScreen.getCount() > 0) {
				//newly session found
				while (cursorAllScreen.moveToNext()) {
					// Screen sessions are not added to jsonArrayT, and since this is the last
					// table read, nothing checks against them afterwards.
					if (!jsonArrayT.contains(cursorAllScreen.getString(0))) {
						val dataTosend = buildSessionJson(cursorAllScreen.getString(0))
						collectionArray.add(dataTosend)
					}
				}
			}

			cursorAllEvent.close()
			cursorAllEventOld.close()
			cursorAllScreen.close()

		} catch (e: Exception) {
			// On any error the sessions collected so far are still returned.
			e.printStackTrace()
		}
		val collection = collectionArray
		return collection
	}

	companion object {

		/**
		 * Holds the one shared manager, whose database was opened with the context of the first
		 * getInstance call.
		 */
		private var instance: DaDbManager? = null

		/**
		 * Synchronized so that concurrent first calls create only one instance and one open
		 * database.
		 */
		@Synchronized
		fun getInstance(context: Context): DaDbManager {
			if (instance == null) {
				instance = DaDbManager(context)
			}
			return instance!!
		}
	}

	init {
		// getWritableDatabase creates the tables through DaDatabase.onCreate on first use, or runs
		// onUpgrade when the version changes.
		dbase = DaDatabase(context).getWritableDatabase()
	}
}
