package com.fenvonia.learningclancocacola.server;

import static com.fenvonia.learningclancocacola.server.StubServer.ok;
import static com.fenvonia.learningclancocacola.server.StubServer.page;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The course module's paths of the stand-in server: the classes the member learns in (the main
 * screen's page 0) and a class's course packages with their subjects (the course category screen).
 */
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
        server.on("listGatherRefSubject.json", request -> {
            Map<Object, Map<String, Object>> subjects = new LinkedHashMap<>();
            for (Map<String, Object> gather : gathers(server, request)) {
                Map<String, Object> vo = new LinkedHashMap<>();
                vo.put("subjectId", gather.get("subjectId"));
                vo.put("subjectName", gather.get("subjectName"));
                subjects.putIfAbsent(gather.get("subjectId"), vo);
            }
            return ok("subjectVoList", new ArrayList<>(subjects.values()));
        });
        // of one subject, or all when subjectId is empty; paged
        server.on("listGatherRefForScmx.json", request -> {
            String subjectId = request.get("subjectId", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> gather : gathers(server, request)) {
                if (subjectId.isEmpty() || subjectId.equals(gather.get("subjectId"))) {
                    rows.add(gather);
                }
            }
            return ok("gatherRefList", page(rows, request));
        });
    }

    /**
     * The course packages (table "gathers": teachingGatherId, classId, week, subjectId,
     * subjectName, teachingGatherName, teachingGatherImgId) of the class asked for, when the
     * member is in that class.
     */
    private static List<Map<String, Object>> gathers(StubServer server, StubServer.Request request) {
        Map<String, Object> row = server.find("classes", "classId", request.get("classId", ""));
        if (row == null || !((List<?>) row.get("memberIds")).contains(request.member.get("memberId"))) {
            return new ArrayList<>();
        }
        return server.select("gathers", g -> row.get("classId").equals(g.get("classId")));
    }
}
