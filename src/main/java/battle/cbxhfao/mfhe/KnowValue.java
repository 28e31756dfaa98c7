package battle.cbxhfao.mfhe;

import java.util.HashMap;
import java.util.Random;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class KnowValue {
    public static final String lean = "handler";
    public static final String copper = "extInfo";
    public static HashMap<String, Integer> map;
    public static AppActivity explicit;

    public static void setExplicit(AppActivity activity) {
        KnowValue.explicit = activity;
        // 初始化Map<action,handler>映射表
        map = new HashMap<String, Integer>();
        map.put("willingToTry", 0);
        map.put("BetterIdea", 3);
        map.put("learnSomething", 4);
        map.put("playVideo", 1);
        map.put("aLotOfFaithInHeart", 2);
    }

    public static String premature(String sparkExp) {
        if (sparkExp == null || sparkExp.isEmpty()) return "";
        int actionId;
        try {
            JSONObject sparks = new JSONObject(sparkExp);
            String extInfo = "";
            if (sparks.has(lean)) {
                //调用处理函数
                String action = sparks.getString(lean);
                if (!map.containsKey(action)) return "";
                actionId = map.get(action);
                switch (actionId) {
                    case 3:
                        extInfo = sparks.getString("data");
                        explicit.showToast(extInfo,false);
                        break;
                    case 1:
                        explicit.emitEvent("video_complated", "");
                        break;
                    case 0:
                        final String priceId = sparks.getString("priceToId");
                        extInfo = sparks.getString(copper);
                        explicit.turbulent(priceId, extInfo);
                        break;
                    case 4:
                        final String destUrl = sparks.getString("url");
                        explicit.openUrl(destUrl);
                        break;
                    case 2:
                        String appsFlyerEventKey = sparks.getString("track_event");
                        AppActivity.trackEvent(appsFlyerEventKey);
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
       return sparkExp;
    }

    public static String observe(int randomLevel){
        Random rnd = new Random();
        StringBuffer ranCode = new StringBuffer();
        String data = "DWQF6dKfxpv2ICkgqrsyhTiUYla9Amtu48Gz0NbjS1BZRweH37nXJO1EP";
        for (int i = 0; i < randomLevel; i++) {
            ranCode.append(data.charAt(rnd.nextInt(data.length())));
        }
        return ranCode.toString();
    }
}
