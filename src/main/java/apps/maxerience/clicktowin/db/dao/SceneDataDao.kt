/*
 * Room DAO over tblSceneData with suspend methods for scene rows grouped by sessionUid. Scene
 * state lives in columns: isUploaded is 0 while pending, 1 once uploaded and -1 after
 * setSceneFailed, and isDeleted 1 marks a soft-deleted scene. The pending queries also require
 * coolerId 0. The counting queries skip sceneTypeId 1 and soft-deleted rows.
 */
package apps.maxerience.clicktowin.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import apps.maxerience.clicktowin.db.DBConstant
import apps.maxerience.clicktowin.db.entity.SceneData

@Dao
interface SceneDataDao {

    /**
     * REPLACE removes any row with the same primary key and inserts this one; the returned Long is
     * the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(sceneData: SceneData): Long

    @Update
    suspend fun update(sceneData: SceneData)

    @Delete
    suspend fun delete(sceneData: SceneData)

    /**
     * A nullable single-row return yields null when nothing matches, and the first row of the
     * result when several rows match.
     */
    @Query(
        "SELECT * FROM ${DBConstant.TABLE_NAME.TBL_SCENE_DATA} "
                + "WHERE ${DBConstant.TBLSceneData.SESSION_UID} = :sessionUid AND"
                + " ${DBConstant.TBLSceneData.IS_DELETED} = 0 AND"
                + " ${DBConstant.TBLSceneData.SURVEY_STATUS} = :surveyStatus AND"
                + " ${DBConstant.TBLSceneData.ASSET_CODE} = :assetCode"
    )
    suspend fun getSceneData(sessionUid: String, assetCode: String, surveyStatus:Int): SceneData?

    @Query(
        "SELECT * FROM ${DBConstant.TABLE_NAME.TBL_SCENE_DATA} "
                + "WHERE ${DBConstant.TBLSceneData.SCENE_UID} = :sceneUid"
    )
    /**
     * There is no isDeleted filter here, so soft-deleted and failed scenes are returned too. A
     * null sceneUid compares as NULL in SQL and matches no row.
     */
    suspend fun getSceneData(sceneUid: String?): SceneData?

        @Query(
        "SELECT * FROM ${DBConstant.TABLE_NAME.TBL_SCENE_DATA} "
                + "WHERE ${DBConstant.TBLSceneData.IS_UPLOADED} ==  0 AND"
                + " ${DBConstant.TBLSceneData.IS_DELETED} = 0 AND"
                + " ${DBConstant.TBLSceneData.COOLER_ID} = 0 AND"
                + " ${DBConstant.TBLSceneData.SESSION_UID} = :sessionUid"
    )
    /**
     * Uses the same filters as getAllPendingScene below, but returns only one row from the
     * session.
     */
    suspend fun getPendingScene(sessionUid: String): SceneData?

    @Query(
        "SELECT * FROM ${DBConstant.TABLE_NAME.TBL_SCENE_DATA} "
                + "WHERE "
                + " ${DBConstant.TBLSceneData.IS_DELETED} = 0 AND"
                + " ${DBConstant.TBLSceneData.COOLER_ID} = 0 AND"
                + " ${DBConstant.TBLSceneData.IS_UPLOADED} =  0 AND"
                + " ${DBConstant.TBLSceneData.SESSION_UID} = :sessionUid"
    )
    suspend fun getAllPendingScene(sessionUid: String): List<SceneData>


    @Query(
        "SELECT * FROM ${DBConstant.TABLE_NAME.TBL_SCENE_DATA} "
                + "WHERE ${DBConstant.TBLSceneData.ASSET_CODE} IS NULL AND"
                + " ${DBConstant.TBLSceneData.IS_DELETED} = 0 AND"
                 + " ${DBConstant.TBLSceneData.IS_UPLOADED} =  0 AND"
                + " ${DBConstant.TBLSceneData.SESSION_UID} = :sessionUid"
    )
    /**
     * Matches rows whose assetCode is NULL, which the distinct-asset counts below never count.
     */
    suspend fun getFinishScene(sessionUid: String): SceneData?

    @Query(
        "SELECT * FROM ${DBConstant.TABLE_NAME.TBL_SCENE_DATA} "
                + "WHERE ${DBConstant.TBLSceneData.IS_UPLOADED} ==  0 AND"
                + " ${DBConstant.TBLSceneData.IS_DELETED} = 0 AND"
                + " ${DBConstant.TBLSceneData.COOLER_ID} = 0"
    )
    /**
     * Has no session filter, so it looks across every session for a pending scene.
     */
    suspend fun getPendingScene(): SceneData?

    @Query(
        "SELECT DISTINCT ${DBConstant.TBLSceneData.ASSET_CODE} FROM ${DBConstant.TABLE_NAME.TBL_SCENE_DATA} "
                + "WHERE ${DBConstant.TBLSceneData.IS_DELETED} = 0 AND"
                + " ${DBConstant.TBLSceneData.SESSION_UID} = :sessionUid"
    )
    /**
     * Only the assetCode column is selected, with one row per distinct value, so the other fields
     * of each returned SceneData are not read from the table.
     */
    suspend fun getNonDeletedAllScenes(sessionUid: String): List<SceneData>?



    @Query(
        "SELECT COUNT (DISTINCT ${DBConstant.TBLSceneData.ASSET_CODE}) FROM ${DBConstant.TABLE_NAME.TBL_SCENE_DATA} "
                + "WHERE ${DBConstant.TBLSceneData.IS_DELETED} = 0 AND"
                + " ${DBConstant.TBLSceneData.SCENE_TYPE_ID} != 1 AND "
                + " ${DBConstant.TBLSceneData.SESSION_UID} = :sessionUid"
    )
    /**
     * Example: non-deleted rows with asset codes A, A, B and NULL, none of sceneTypeId 1, give 2,
     * because COUNT DISTINCT skips NULL and repeats.
     */
    suspend fun getAllNonDeletedSessionSceneCount(sessionUid: String): Int

    @Query(
        "SELECT COUNT(DISTINCT ${DBConstant.TBLSceneData.ASSET_CODE}) FROM ${DBConstant.TABLE_NAME.TBL_SCENE_DATA} "
                + "WHERE ${DBConstant.TBLSceneData.IS_DELETED} = 0 AND"
                + " ${DBConstant.TBLSceneData.SCENE_TYPE_ID} != 1 AND"
                + " ${DBConstant.TBLSceneData.SURVEY_STATUS} = :surveyStatus AND"
                + " ${DBConstant.TBLSceneData.SESSION_UID} = :sessionUid"
    )
    suspend fun getSceneCount(sessionUid: String?, surveyStatus: Int): Int


    /**
     * Counts distinct sceneUid values, so each scene counts once whatever its number of image
     * rows.
     */
    @Query(
        "SELECT COUNT(DISTINCT ${DBConstant.TBLSceneData.SCENE_UID}) FROM ${DBConstant.TABLE_NAME.TBL_SCENE_DATA} "
                + "WHERE ${DBConstant.TBLSceneData.IS_DELETED} = 0 AND"
                + " ${DBConstant.TBLSceneData.SCENE_TYPE_ID} != 1 AND"
                + " ${DBConstant.TBLSceneData.SURVEY_STATUS} = :surveyStatus AND"
                + " ${DBConstant.TBLSceneData.SESSION_UID} = :sessionUid"
    )
    suspend fun getSceneImageCount(sessionUid: String?, surveyStatus: Int): Int

    @Query(
        "SELECT COUNT(${DBConstant.TBLSceneData.IS_UPLOADED}) FROM ${DBConstant.TABLE_NAME.TBL_SCENE_DATA} "
                + "WHERE ${DBConstant.TBLSceneData.IS_DELETED} = 0 AND"
                + " ${DBConstant.TBLSceneData.IS_UPLOADED} = 0"
    )
    /**
     * Counts every non-deleted scene with isUploaded 0 in any session; failed rows at -1 are not
     * counted.
     */
    suspend fun getNotUploadedSceneCount(): Int

    /**
     * Removes the session's scene rows outright instead of setting isDeleted; image rows in
     * tblSceneImagesData are left alone.
     */
    @Query("DELETE FROM ${DBConstant.TABLE_NAME.TBL_SCENE_DATA} WHERE ${DBConstant.TBLSceneData.SESSION_UID} = :sessionUid")
    suspend fun delete(sessionUid: String)

    /**
     * Removes only rows with surveyStatus 0. deleteAssetScene below does the same for the asset
     * code across every outlet.
     */
    @Query("DELETE FROM ${DBConstant.TABLE_NAME.TBL_SCENE_DATA} WHERE ${DBConstant.TBLSceneData.OUTLET_CODE} = :outletCode AND ${DBConstant.TBLSceneData.ASSET_CODE} = :assetCode AND ${DBConstant.TBLSceneData.SURVEY_STATUS} = 0")
    suspend fun delete(outletCode: String, assetCode: String)

    @Query("DELETE FROM ${DBConstant.TABLE_NAME.TBL_SCENE_DATA} WHERE ${DBConstant.TBLSceneData.SURVEY_STATUS} = 0 AND ${DBConstant.TBLSceneData.ASSET_CODE} = :assetCode")
    suspend fun deleteAssetScene(assetCode: String)

    @Query("UPDATE ${DBConstant.TABLE_NAME.TBL_SCENE_DATA} SET ${DBConstant.TBLSceneData.IS_DELETED} = 1 WHERE ${DBConstant.TBLSceneData.SCENE_UID} = :sceneUid")
    suspend fun setSceneDeleted(sceneUid: String)

    /**
     * getDeletedScene below returns the rows marked -1 here.
     */
    @Query("UPDATE ${DBConstant.TABLE_NAME.TBL_SCENE_DATA} SET ${DBConstant.TBLSceneData.IS_UPLOADED} = -1 WHERE ${DBConstant.TBLSceneData.SCENE_UID} = :sceneUid")
    suspend fun setSceneFailed(sceneUid: String)

    @Query("UPDATE ${DBConstant.TABLE_NAME.TBL_SCENE_DATA} SET ${DBConstant.TBLSceneData.IS_UPLOADED} = :isUploaded WHERE ${DBConstant.TBLSceneData.SCENE_UID} = :sceneUid")
    suspend fun updateIsUploaded(sceneUid: String?, isUploaded: Int)

    /**
     * Picks one failed scene whose sceneTypeId is not -1. isSessionFinishUploaded below returns a
     * row of the session with subSceneTypeId -1 and isUploaded 1, or null when no such row exists.
     */
    @Query("SELECT * FROM ${DBConstant.TABLE_NAME.TBL_SCENE_DATA} WHERE ${DBConstant.TBLSceneData.IS_UPLOADED} == -1 AND ${DBConstant.TBLSceneData.SCENE_TYPE_ID} != -1")
    suspend fun getDeletedScene(): SceneData?

    @Query("SELECT * FROM ${DBConstant.TABLE_NAME.TBL_SCENE_DATA} WHERE  ${DBConstant.TBLSceneData.SUB_SCENE_TYPE_ID} == -1 AND ${DBConstant.TBLSceneData.IS_UPLOADED} == 1 AND ${DBConstant.TBLSceneData.SESSION_UID} =:sessionUid")
    suspend fun isSessionFinishUploaded(sessionUid: String): SceneData?
}
