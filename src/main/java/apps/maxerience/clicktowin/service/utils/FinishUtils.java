/*
 * Builds the JSON body for finishing a session: a single session object is wrapped in a "session"
 * array. Its fields come from the SessionData plus the survey status passed in. The image count is
 * fixed at zero, and the attribute and scene containers are left empty. Any exception is logged
 * rather than thrown, and the serialized result is logged before it is returned.
 */
package apps.maxerience.clicktowin.service.utils;

import android.support.bugfender.MyBugfender;

import apps.maxerience.clicktowin.db.entity.SessionData;

import org.json.JSONArray;
import org.json.JSONObject;

public class FinishUtils {
    private final static String TAG = "FinishCallUtils";

    public static String getRequestJsonForFinishSession(SessionData sessionData, int surveyStatus) {
        JSONObject requestJson = new JSONObject();
        JSONArray sessionJson = new JSONArray();

        try {
            JSONObject session = new JSONObject();
            session.put("sessionUid", sessionData.getSessionUid());
            session.put("sessionStartTime", sessionData.getSessionStartTime());
            // An unset end time means the session ends now
            session.put("sessionEndTime", (sessionData.getSessionEndTime() == 0 ? System.currentTimeMillis() : sessionData.getSessionEndTime()));
            session.put("outletCode", sessionData.getOutletCode());
            session.put("visitDate", sessionData.getVisitDate());
            session.put("localTimeZone", sessionData.getLocalTimeZone());
            session.put("latitude", sessionData.getLatitude());
            session.put("longitude", sessionData.getLongitude());
            // The finish payload carries no scene or image data; those fields are filled with
            // constants rather than read from the session.
            session.put("imageCount", 0);
            session.put("surveyStatus", surveyStatus);
            session.put("attribute", new JSONObject());
            session.put("scene", new JSONArray());
            session.put("totalscene", sessionData.getTotalScenes());
            session.put("totalSceneImages", sessionData.getTotalScenesImages());
            sessionJson.put(session);

            // The array is attached only after every field is set, so a failure earlier in the
            // block returns "{}" rather than a partly filled session.
            requestJson.put("session", sessionJson);

        } catch (Exception e) {
            MyBugfender.Log.e(TAG, e);
        }

        MyBugfender.Log.i(TAG, "FinishSessionJSON -> " + requestJson.toString());

        return requestJson.toString();
    }
}
