/*
 * Room DAO for the image rows of scenes, each looked up and deleted by its sceneUid.
 */
package apps.maxerience.clicktowin.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import apps.maxerience.clicktowin.db.DBConstant
import apps.maxerience.clicktowin.db.entity.SceneImagesData

@Dao
interface SceneImagesDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(sceneImageData: SceneImagesData): Long

    @Update
    suspend fun update(sceneImageData: SceneImagesData)

    @Delete
    suspend fun delete(sceneImagesData: SceneImagesData)

    /**
     * The column name comes from TBLSceneData, whose "sceneUid" string equals the images table
     * column. getSceneImages below runs the same query but takes a nullable id, which matches no
     * row when null.
     */
    @Query("SELECT * FROM ${DBConstant.TABLE_NAME.TBL_SCENE_IMAGES_DATA} WHERE ${DBConstant.TBLSceneData.SCENE_UID} = :sceneUid")
    suspend fun getSceneData(sceneUid: String): List<SceneImagesData>

    @Query("SELECT * FROM ${DBConstant.TABLE_NAME.TBL_SCENE_IMAGES_DATA} WHERE ${DBConstant.TBLSceneData.SCENE_UID} = :sceneUid")
    suspend fun getSceneImages(sceneUid: String?): List<SceneImagesData>


    /**
     * Deletes only the rows; the image files they point to are not touched here.
     */
    @Query("DELETE FROM ${DBConstant.TABLE_NAME.TBL_SCENE_IMAGES_DATA} WHERE ${DBConstant.TBLSceneData.SCENE_UID} = :sceneUid")
    suspend fun delete(sceneUid: String)
}
