package com.fenvonia.learningclancocacola.server;

import static com.fenvonia.learningclancocacola.server.StubServer.ok;
import static com.fenvonia.learningclancocacola.server.StubServer.page;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The homework module's paths of the stand-in server: the member's exams and homework (the main screen's page 1). */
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
    }

    /**
     * The member's exams of the category asked for (and of the status, when asked): table "exams"
     * (id, categoryId, top, name, startTime, endTime) with the member's row of "examMembers"
     * (examId, memberId, status, duration, finishTime).
     */
    private static List<Map<String, Object>> exams(StubServer server, StubServer.Request request) {
        List<Map<String, Object>> exams = new ArrayList<>();
        for (Map<String, Object> mine : server.select("examMembers", m -> request.member.get("memberId").equals(m.get("memberId")))) {
            Map<String, Object> exam = server.find("exams", "id", mine.get("examId"));
            String status = String.valueOf(mine.get("status"));
            if (exam != null && request.get("categoryId", "4").equals(exam.get("categoryId"))
                    && request.get("status", status).equals(status)) {
                Map<String, Object> vo = new LinkedHashMap<>(exam);
                vo.put("status", status);
                vo.put("duration", mine.get("duration"));
                vo.put("finishTime", mine.get("finishTime"));
                exams.add(vo);
            }
        }
        return exams;
    }
}
