/*
 * Room DAO for tblSessionData, which has one row per session identified by sessionUid. A session
 * with sessionEndTime 0 is still open, and one with isUploaded 0 has not been sent. The queries
 * combine these to find the current open session, ended sessions awaiting upload and the last
 * completed session of an outlet. The two RawQuery methods run SQL built by the caller, whose
 * result columns must match SessionSummaryData. They are blocking, so they must be called off the
 * main thread.
 */
package apps.maxerience.clicktowin.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

import apps.maxerience.clicktowin.db.DBConstant
import apps.maxerience.clicktowin.db.entity.SessionData
import apps.maxerience.clicktowin.network.sessionSummary.SessionSummaryData

@Dao
interface SessionDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(sessionData: SessionData): Long

    @Update
    suspend fun update(sessionData: SessionData)

    @Delete
    suspend fun delete(sessionData: SessionData)

    /**
     * getPendingSession below returns any non-uploaded session started before the given time,
     * whether or not it has ended.
     */
    @Query("SELECT * FROM ${DBConstant.TABLE_NAME.TBL_SESSION_DATA} WHERE ${DBConstant.TBLSessionData.SESSION_UID} = :sessionUid")
    suspend fun getSessionData(sessionUid: String?): SessionData?

    @Query("SELECT * FROM ${DBConstant.TABLE_NAME.TBL_SESSION_DATA} WHERE ${DBConstant.TBLSessionData.IS_UPLOADED} == 0 AND ${DBConstant.TBLSessionData.SESSION_START_TIME} < :timeStamp")
    suspend fun getPendingSession(timeStamp: Long): List<SessionData>

    /**
     * Returns ended sessions only: those with sessionEndTime above 0 and isUploaded 0.
     */
    @Query("SELECT * FROM ${DBConstant.TABLE_NAME.TBL_SESSION_DATA} WHERE ${DBConstant.TBLSessionData.IS_UPLOADED} == 0 AND ${DBConstant.TBLSessionData.SESSION_END_TIME} > 0")
    suspend fun getPendingSessionList(): List<SessionData>

    /**
     * When several sessions are open, the one with the highest ID is taken as current.
     * getSessionDataUsingOutletCode below likewise takes an outlet's highest-ID session, in any
     * state, and getNotUploadedOutlet counts that outlet's sessions with isUploaded 0.
     */
    @Query("Select * FROM ${DBConstant.TABLE_NAME.TBL_SESSION_DATA} WHERE ${DBConstant.TBLSessionData.IS_UPLOADED} = 0 AND ${DBConstant.TBLSessionData.SESSION_END_TIME} = 0 ORDER BY ${DBConstant.TBLSessionData.ID} DESC LIMIT 1")
    suspend fun getCurrentPendingSessionData(): SessionData?

    @Query("Select * FROM ${DBConstant.TABLE_NAME.TBL_SESSION_DATA} WHERE  ${DBConstant.TBLSessionData.OUTLET_CODE} = :outletCode ORDER BY ${DBConstant.TBLSessionData.ID} DESC LIMIT 1")
    suspend fun getSessionDataUsingOutletCode(outletCode: String): SessionData?

    @Query("SELECT COUNT(${DBConstant.TBLSessionData.IS_UPLOADED}) FROM ${DBConstant.TABLE_NAME.TBL_SESSION_DATA} WHERE ${DBConstant.TBLSessionData.OUTLET_CODE} = :outletCode AND ${DBConstant.TBLSessionData.IS_UPLOADED} = 0")
    suspend fun getNotUploadedOutlet(outletCode: String): Int

   /**
    * Same lookup as getSessionData, but with a non-null argument.
    */
   @Query("Select * FROM ${DBConstant.TABLE_NAME.TBL_SESSION_DATA} WHERE  ${DBConstant.TBLSessionData.SESSION_UID} = :sessionUid ")
   suspend fun getSessionDataFromSessionUid(sessionUid: String): SessionData?

    @Query("SELECT COUNT(${DBConstant.TBLSessionData.SESSION_END_TIME}) FROM ${DBConstant.TABLE_NAME.TBL_SESSION_DATA} WHERE ${DBConstant.TBLSessionData.SESSION_END_TIME} = 0")
    suspend fun getActiveSessionCount() : Int

    /**
     * Removes only the session row; this query does not touch tblSceneData.
     */
    @Query("DELETE FROM ${DBConstant.TABLE_NAME.TBL_SESSION_DATA} WHERE ${DBConstant.TBLSessionData.SESSION_UID} = :sessionUid")
    suspend fun delete(sessionUid: String?)

    @Query("UPDATE ${DBConstant.TABLE_NAME.TBL_SESSION_DATA} SET ${DBConstant.TBLSessionData.IS_UPLOADED} = :isUploaded WHERE ${DBConstant.TBLSessionData.SESSION_UID} = :sessionUid")
    suspend fun updateIsUploaded(sessionUid: String?, isUploaded: Int)

    /**
     * IS NOT 0 is also true when sessionEndTime is NULL. The matching rows are ordered newest end
     * time first, and the first one is returned.
     */
    @Query("SELECT * FROM ${DBConstant.TABLE_NAME.TBL_SESSION_DATA} WHERE ${DBConstant.TBLSessionData.IS_UPLOADED} = 1 AND ${DBConstant.TBLSessionData.SESSION_END_TIME} IS NOT 0 AND ${DBConstant.TBLSessionData.OUTLET_CODE} = :outletCode ORDER BY ${DBConstant.TBLSessionData.SESSION_END_TIME} DESC")
    suspend fun getLastCompletedOutletSession(outletCode: String): SessionData?

    @RawQuery(observedEntities = [SessionData::class])
    fun getLastCompletedSessionSubSceneSummery(rawQuery: SupportSQLiteQuery): List<SessionSummaryData>

    @RawQuery
    fun getLastCompletedSessionAssetSummery(rawQuery: SupportSQLiteQuery): List<SessionSummaryData>

    /**
     * Open sessions have end time 0 and sort last, so one is returned only when no session has
     * ended. getActiveOutletSessionData below returns an outlet's open session, or the first row
     * if there are several.
     */
    @Query("SELECT * FROM ${DBConstant.TABLE_NAME.TBL_SESSION_DATA}  ORDER BY ${DBConstant.TBLSessionData.SESSION_END_TIME} DESC LIMIT 1")
    suspend fun getLastSession(): SessionData?


    @Query("SELECT * FROM ${DBConstant.TABLE_NAME.TBL_SESSION_DATA} WHERE ${DBConstant.TBLSessionData.SESSION_END_TIME} = 0 AND ${DBConstant.TBLSessionData.OUTLET_CODE} = :outletCode")
    suspend fun getActiveOutletSessionData(outletCode: String): SessionData?




}
