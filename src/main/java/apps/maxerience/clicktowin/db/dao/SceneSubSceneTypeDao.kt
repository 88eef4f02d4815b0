/*
 * Room DAO for the scene type and sub-scene type tables, filled row by row with REPLACE inserts
 * and cleared whole by the delete methods. Since version 3, each sub-scene row's sceneTypeCode
 * refers to a tblSceneType code with ON DELETE CASCADE. So scene types should be inserted before
 * their sub-scenes, and where SQLite enforces foreign keys, deleteSceneTypes also removes the
 * sub-scene rows.
 */
package apps.maxerience.clicktowin.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import apps.maxerience.clicktowin.db.DBConstant
import apps.maxerience.clicktowin.db.entity.SceneTypeData
import apps.maxerience.clicktowin.db.entity.SubSceneTypeData

@Dao
interface SceneSubSceneTypeDao {

    @Query("SELECT * FROM ${DBConstant.TABLE_NAME.TBL_SCENE_TYPE}")
    suspend fun getSceneTypes(): List<SceneTypeData>

    /**
     * The array is bound as the IN list and matched against the id column; an empty array matches
     * no row.
     */
    @Query("SELECT * FROM ${DBConstant.TABLE_NAME.TBL_SCENE_TYPE} WHERE ${DBConstant.TBLSceneType.ID} IN (:subSceneIds)")
    suspend fun getSubScene(subSceneIds: IntArray): List<SceneTypeData>



    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSceneType(sceneTypeData: SceneTypeData):Long


    @Query("DELETE FROM ${DBConstant.TABLE_NAME.TBL_SCENE_TYPE}")
    suspend fun deleteSceneTypes()


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSubSceneType( subSceneTypeData: SubSceneTypeData):Long


    @Query("DELETE FROM ${DBConstant.TABLE_NAME.TBL_SUB_SCENE_TYPE}")
    suspend fun deleteSubSceneTypes()




    /**
     * The sceneTypeName argument is compared with the sceneTypeCode column, and subSceneIds with
     * the code column.
     */
    @Query("SELECT * FROM ${DBConstant.TABLE_NAME.TBL_SUB_SCENE_TYPE} " +
            "WHERE ${DBConstant.TBLSubSceneType.SCENE_TYPE_CODE} IN (:sceneTypeName)  " +
            "AND ${DBConstant.TBLSubSceneType.CODE} IN (:subSceneIds)")
    suspend fun getSceneSubSceneTypes(sceneTypeName: String, subSceneIds: IntArray): List<SubSceneTypeData>




    @Query("SELECT * FROM ${DBConstant.TABLE_NAME.TBL_SCENE_TYPE} WHERE ${DBConstant.TBLSceneType.CODE} = :sceneTypeCode")
    suspend fun getSceneType(sceneTypeCode: Int): SceneTypeData?


    @Query("SELECT * FROM ${DBConstant.TABLE_NAME.TBL_SUB_SCENE_TYPE} " +
            "WHERE ${DBConstant.TBLSubSceneType.SCENE_TYPE_CODE} = :sceneTypeCode AND ${DBConstant.TBLSubSceneType.CODE} = :subSceneCode")
    /**
     * Looks up by both parts of the version 3 primary key, so at most one row matches.
     */
    suspend fun getSubSceneType(sceneTypeCode: Int, subSceneCode: Int): SubSceneTypeData





}
