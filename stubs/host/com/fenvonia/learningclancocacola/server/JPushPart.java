package com.fenvonia.learningclancocacola.server;

import static com.fenvonia.learningclancocacola.server.StubServer.ok;
import static com.fenvonia.learningclancocacola.server.StubServer.result;

import java.util.List;
import java.util.Map;

/** The push module's path of the stand-in server: may the member open a course package pushed to a class. */
final class JPushPart {

    private JPushPart() {
    }

    static void register(StubServer server) {
        // "12" when the member is not in the class (table "classes") or the package is not the class's (table "gathers")
        server.on("getTeachingRef.json", request -> {
            Map<String, Object> row = server.find("classes", "classId", request.get("classId", ""));
            Map<String, Object> gather = server.find("gathers", "teachingGatherId", request.get("teachingGatherId", ""));
            boolean open = row != null && ((List<?>) row.get("memberIds")).contains(request.member.get("memberId"))
                    && gather != null && row.get("classId").equals(gather.get("classId"));
            return open ? ok() : result("12", "不在该班级");
        });
    }
}
