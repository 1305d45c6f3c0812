package com.fenvonia.learningclancocacola.server;

import static com.fenvonia.learningclancocacola.server.StubServer.ok;
import static com.fenvonia.learningclancocacola.server.StubServer.page;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The homework module's paths of the stand-in server: the member's exams and homework (the main
 * screen's page 1, the lists by state, an exam's details).
 */
final class HomeworkPart {

    private HomeworkPart() {
    }

    static void register(StubServer server) {
        // [all, to answer (status 1, 2), completed (3, 4)]
        server.on("getExamInfoV2.json", request -> {
            List<Map<String, Object>> exams = exams(server, request);
            long answer = exams.stream().filter(e -> Arrays.asList("1", "2").contains(e.get("status"))).count();
            long complete = exams.stream().filter(e -> Arrays.asList("3", "4").contains(e.get("status"))).count();
            return ok("examInfoVoList", Arrays.asList(String.valueOf(exams.size()), String.valueOf(answer), String.valueOf(complete)));
        });
        server.on("listExamV2.json", request -> ok("examVoList", page(exams(server, request), request)));
        // one of the member's exams, with its questions counted by type (table "examItems": examId, itemType)
        server.on("getExamV2.json", request -> {
            Map<String, Object> exam = exams(server, request).stream()
                    .filter(e -> e.get("id").equals(request.get("id", ""))).findFirst().orElse(null);
            if (exam == null) {
                return StubServer.result("01", "考试不存在");
            }
            List<Map<String, Object>> items = server.select("examItems", i -> exam.get("id").equals(i.get("examId")));
            List<Map<String, Object>> counts = new ArrayList<>();
            for (String type : Arrays.asList("0", "1", "4")) {
                Map<String, Object> count = new LinkedHashMap<>();
                count.put("itemType", type);
                count.put("countItem", String.valueOf(items.stream().filter(i -> type.equals(i.get("itemType"))).count()));
                counts.add(count);
            }
            exam.put("countItem", String.valueOf(items.size()));
            exam.put("examCountItemList", counts);
            return ok("examVo", exam);
        });
    }

    /**
     * The member's exams of the category asked for (and of the list's state, when asked: "0" to
     * answer = status 1, 2; "1" completed = 3, 4; "2" ended = past endTime): table "exams" (id,
     * categoryId, top, name, startTime, endTime, ...) with the member's row of "examMembers"
     * (examId, memberId, status, duration, finishTime, learningSeconds).
     */
    private static List<Map<String, Object>> exams(StubServer server, StubServer.Request request) {
        List<Map<String, Object>> exams = new ArrayList<>();
        for (Map<String, Object> mine : server.select("examMembers", m -> request.member.get("memberId").equals(m.get("memberId")))) {
            Map<String, Object> exam = server.find("exams", "id", mine.get("examId"));
            String status = String.valueOf(mine.get("status"));
            if (exam != null && request.get("categoryId", "4").equals(exam.get("categoryId"))
                    && inState(request.get("status", null), status, exam)) {
                Map<String, Object> vo = new LinkedHashMap<>(exam);
                vo.put("status", status);
                vo.put("duration", mine.get("duration"));
                vo.put("finishTime", mine.get("finishTime"));
                vo.put("learningSeconds", mine.get("learningSeconds"));
                exams.add(vo);
            }
        }
        return exams;
    }

    private static boolean inState(String state, String status, Map<String, Object> exam) {
        if (state == null) {
            return true;
        }
        switch (state) {
            case "0":
                return "1".equals(status) || "2".equals(status);
            case "1":
                return "3".equals(status) || "4".equals(status);
            case "2":
                return exam.get("endTime") != null && Long.parseLong(String.valueOf(exam.get("endTime"))) < System.currentTimeMillis();
            default:
                return false;
        }
    }
}
