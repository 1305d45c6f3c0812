package com.fenvonia.learningclancocacola.server;

import static com.fenvonia.learningclancocacola.server.StubServer.ok;
import static com.fenvonia.learningclancocacola.server.StubServer.page;
import static com.fenvonia.learningclancocacola.server.StubServer.result;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The resource module's paths of the stand-in server, on table "resources" (stubs/seed/resource.json):
 * resourceId, orgId (the class), orgType ("0" class resources, "1" shared), parentResId ("0" the
 * root), resType ("1" folder), resourceFileName, file (the name it is served under, resfile/<file>),
 * content (its bytes; the size is counted from them), memberId and memberRoleId (the uploader),
 * sendTime, result ("1" to review, "2" rejected, "3" approved), reason. Downloads are kept in
 * table "downloads" (memberId, resourceId).
 */
final class ResourcePart {

    private ResourcePart() {
    }

    static void register(StubServer server) {
        server.on("searchResource.json", request -> {
            String parent = request.get("parentResId", "0");
            List<Map<String, Object>> rows = resources(server, request, r -> parent.equals(r.get("parentResId"))
                    && request.get("orgType", "0").equals(r.get("orgType")) && (folder(r) || "3".equals(r.get("result"))));
            if ("create_time".equals(request.get("sort"))) {
                rows.sort(Comparator.comparing(r -> String.valueOf(r.get("sendTime"))));
            }
            if ("desc".equals(request.get("order"))) {
                java.util.Collections.reverse(rows);
            }
            return ok("data", vos(server, rows));
        });
        // the approved files right in a folder (a folder download)
        server.on("listResource.json", request -> ok("resourceVoList", vos(server, resources(server, request,
                r -> request.get("parentResId", "0").equals(r.get("parentResId")) && !folder(r) && "3".equals(r.get("result"))))));
        server.on("downloadResource.json", request -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("memberId", request.member.get("memberId"));
            row.put("resourceId", request.get("resourceId"));
            server.insert("downloads", null, row);
            return ok();
        });
        // the member's classes with the sizes of their class resources by the uploader's role
        server.on("listClassForResource.json", request -> ok("classInfoVoList", page(classes(server,
                c -> ((List<?>) c.get("memberIds")).contains(request.member.get("memberId"))), request)));
        // a manager reviews the uploads of the classes that the member's role manages
        server.on("listClassForCheck.json", request -> ok("classInfoVoList",
                page(classes(server, c -> manages(server, request, c.get("classId"))), request)));
        server.on("listResourceSCMX.json", request -> ok("resourceVoList", page(vos(server, server.select("resources",
                r -> request.get("classId", "").equals(r.get("orgId")) && "1".equals(r.get("result")))), request)));
        server.on("updateResourceResult.json", request -> {
            Map<String, Object> row = server.find("resources", "resourceId", request.get("resourceId", ""));
            if (row == null || !manages(server, request, row.get("orgId"))) {
                return result("01", "无权审核");
            }
            row.put("result", request.get("result"));
            row.put("reason", request.get("reason", ""));
            return ok();
        });
        // the member's own uploads in a class (memberRoleId), whatever their review state
        server.on("queryResources.json", request -> ok("resourceVoList", page(vos(server, server.select("resources",
                r -> request.get("classId", "").equals(r.get("orgId")) && !folder(r)
                        && request.get("memberRoleId", "").equals(r.get("memberRoleId")))), request)));
        server.on("deleteResource.json", request -> server.delete("resources", r -> request.get("resourceId", "").equals(r.get("resourceId"))
                && request.member.get("currentMemberRoleId").equals(r.get("memberRoleId"))) > 0 ? ok() : result("01", "删除失败"));
        server.on("deleteResourceSCMX.json", request -> manage(request, () -> delete(server, request.get("resourceId", ""))));
        server.on("deleteResourceDomSCMX.json", request -> manage(request, () -> delete(server, request.get("resourceId", ""))));
        server.on("renameResourceSCMX.json", request -> manage(request, () -> set(server, request, "resourceFileName")));
        server.on("moveResourceSCMX.json", request -> manage(request, () -> set(server, request, "parentResId")));
        // the files themselves, as the file server hands them out (no session needed)
        for (Map<String, Object> row : server.table("resources")) {
            if (!folder(row)) {
                String file = String.valueOf(row.get("file"));
                server.onOpen("resfile/" + file, request -> {
                    Map<String, Object> stored = server.find("resources", "file", file);
                    return stored == null ? result("404", "no such file") : bytes(stored);
                });
            }
        }
    }

    private static boolean folder(Map<String, Object> row) {
        return "1".equals(row.get("resType"));
    }

    /** Whether the member's current role manages the class (ClassPart's "classAdmins", as the statistics read it). */
    private static boolean manages(StubServer server, StubServer.Request request, Object classId) {
        return !server.select("classAdmins", a -> a.get("classId").equals(classId)
                && a.get("memberRoleId").equals(request.member.get("currentMemberRoleId"))).isEmpty();
    }

    private static boolean manager(StubServer.Request request) {
        Object roles = request.member.get("msaMemberRole");
        return roles instanceof List && !((List<?>) roles).isEmpty();
    }

    private static Object manage(StubServer.Request request, java.util.function.BooleanSupplier change) {
        return manager(request) && change.getAsBoolean() ? ok() : result("01", "操作失败");
    }

    private static boolean set(StubServer server, StubServer.Request request, String column) {
        Map<String, Object> row = server.find("resources", "resourceId", request.get("resourceId", ""));
        if (row == null || request.get(column, "").isEmpty()) {
            return false;
        }
        row.put(column, request.get(column));
        return true;
    }

    /** Deletes the resource and, for a folder, everything in it. */
    private static boolean delete(StubServer server, String resourceId) {
        for (Map<String, Object> child : server.select("resources", r -> resourceId.equals(r.get("parentResId")))) {
            delete(server, String.valueOf(child.get("resourceId")));
        }
        return server.delete("resources", r -> resourceId.equals(r.get("resourceId"))) > 0;
    }

    /** A file's bytes: the picture of stubs/img that the row names, else its text. */
    static byte[] bytes(Map<String, Object> row) {
        return row.get("picture") != null ? StubServer.image((String) row.get("picture"))
                : String.valueOf(row.get("content")).getBytes(StandardCharsets.UTF_8);
    }

    /** The resources of the class asked for (orgId), when the member is in that class. */
    private static List<Map<String, Object>> resources(StubServer server, StubServer.Request request, Predicate<Map<String, Object>> where) {
        Map<String, Object> cls = server.find("classes", "classId", request.get("orgId", ""));
        if (cls == null || !((List<?>) cls.get("memberIds")).contains(request.member.get("memberId"))) {
            return new ArrayList<>();
        }
        return server.select("resources", r -> cls.get("classId").equals(r.get("orgId")) && where.test(r));
    }

    /** Rows as the beans read them: the file's URL, its size, the uploader's name. */
    private static List<Map<String, Object>> vos(StubServer server, List<Map<String, Object>> rows) {
        List<Map<String, Object>> vos = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> vo = new LinkedHashMap<>(row);
            vo.remove("content");
            vo.put("resourceFileId", folder(row) ? "" : server.url("resfile/" + row.get("file")));
            vo.put("filesize", String.valueOf(folder(row) ? 0 : bytes(row).length));
            Map<String, Object> uploader = server.find("members", "memberId", row.get("memberId"));
            vo.put("peopleName", uploader == null ? "" : uploader.get("memberName"));
            vo.put("memberName", vo.get("peopleName"));
            vos.add(vo);
        }
        return vos;
    }

    private static List<Map<String, Object>> classes(StubServer server, java.util.function.Predicate<Map<String, Object>> which) {
        List<Map<String, Object>> classes = new ArrayList<>();
        for (Map<String, Object> cls : server.select("classes", which)) {
            long student = 0;
            long teacher = 0;
            for (Map<String, Object> row : server.select("resources", r -> cls.get("classId").equals(r.get("orgId")) && "0".equals(r.get("orgType")) && !folder(r))) {
                Map<String, Object> uploader = server.find("members", "memberId", row.get("memberId"));
                if (uploader != null && "3".equals(uploader.get("currentRole"))) {
                    teacher += bytes(row).length;
                } else {
                    student += bytes(row).length;
                }
            }
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("classId", cls.get("classId"));
            vo.put("classNo", cls.get("classNo"));
            vo.put("classImage", "");
            vo.put("classMemberCount", String.valueOf(((List<?>) cls.get("memberIds")).size()));
            vo.put("filesizeStudent", student);
            vo.put("filesizeTeacher", teacher);
            classes.add(vo);
        }
        return classes;
    }
}
