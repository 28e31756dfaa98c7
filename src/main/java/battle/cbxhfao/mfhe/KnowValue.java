/*
 * Routes JSON messages to actions on the app activity. setActivity must run first: it stores the
 * activity and builds the table from handler name to action number. premature then reads that
 * table, switches on the number and pulls each case's own string fields from the message.
 */
package battle.cbxhfao.mfhe;

import java.util.HashMap;
import java.util.Random;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class KnowValue {
    public static final String HANDLER = "handler";
    public static final String copper = "extInfo";
    public static HashMap<String, Integer> map;
    public static AppActivity activity;

    public static void setActivity(AppActivity activity) {
        KnowValue.activity = activity;
        // 初始化Map<action,handler>映射表
        map = new HashMap<String, Integer>();
        map.put("willingToTry", 0);
        map.put("BetterIdea", 3);
        map.put("learnSomething", 4);
        map.put("playVideo", 1);
        map.put("aLotOfFaithInHeart", 2);
    }

    /**
     * Returns "" for null, empty or unknown-handler input; otherwise returns the input unchanged,
     * even when parsing or a field lookup fails, since the JSONException is only printed.
     */
    public static String premature(String json) {
        if (json == null || json.isEmpty()) return "";
        int actionId;
        try {
            JSONObject params = new JSONObject(json);
            String extInfo = "";
            if (params.has(HANDLER)) {
                //调用处理函数
                String action = params.getString(HANDLER);
                // Checked first because unboxing map.get on a missing name would throw a
                // NullPointerException.
                if (!map.containsKey(action)) return "";
                actionId = map.get(action);
                switch (actionId) {
                    case 3:
                        extInfo = params.getString("data");
                        activity.showToast(extInfo,false);
                        break;
                    case 1:
                        activity.emitEvent("video_complated", "");
                        break;
                    case 0:
                        // Both priceToId and extInfo must be present, or getString throws before
                        // turbulent runs.
                        final String priceId = params.getString("priceToId");
                        extInfo = params.getString(copper);
                        activity.turbulent(priceId, extInfo);
                        break;
                    case 4:
                        final String destUrl = params.getString("url");
                        activity.openUrl(destUrl);
                        break;
                    case 2:
                        String appsFlyerEventKey = params.getString("track_event");
                        AppActivity.trackEvent(appsFlyerEventKey);
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
       return json;
    }

    /**
     * Builds a string of length characters, each picked at random from the alphabet; a length of 0
     * or less gives "".
     */
    public static String observe(int length){
        Random rnd = new Random();
        StringBuffer code = new StringBuffer();
        String alphabet = "DWQF6dKfxpv2ICkgqrsyhTiUYla9Amtu48Gz0NbjS1BZRweH37nXJO1EP";
        for (int i = 0; i < length; i++) {
            code.append(alphabet.charAt(rnd.nextInt(alphabet.length())));
        }
        return code.toString();
    }
}
