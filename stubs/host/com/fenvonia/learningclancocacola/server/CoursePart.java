package com.fenvonia.learningclancocacola.server;

import static com.fenvonia.learningclancocacola.server.StubServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The course module's paths of the stand-in server: the classes the member learns in (the main screen's page 0). */
final class CoursePart {

    private CoursePart() {
    }

    static void register(StubServer server) {
        // table "learnings": classId, memberId, finished "0"/"1"
        server.on("listClassForLearning.json", request -> {
            Object memberId = request.member.get("memberId");
            List<Map<String, Object>> classes = new ArrayList<>();
            for (Map<String, Object> row : server.select("classes", c -> ((List<?>) c.get("memberIds")).contains(memberId))) {
                Map<String, Object> vo = new LinkedHashMap<>();
                vo.put("classId", row.get("classId"));
                vo.put("nickname", row.get("className"));
                vo.put("classNo", row.get("classNo"));
                vo.put("countUnfinished", String.valueOf(server.select("learnings", l -> memberId.equals(l.get("memberId"))
                        && row.get("classId").equals(l.get("classId")) && "0".equals(l.get("finished"))).size()));
                classes.add(vo);
            }
            return ok("classVoList", classes);
        });
    }
}
