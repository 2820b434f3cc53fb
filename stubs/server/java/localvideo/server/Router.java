// Stands in for the app's backend (stand-in server, not part of the app): path templates.
package localvideo.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Maps "METHOD path/template" to one handler each. Template segments: a literal, "{name}" (any
 * one segment) or "{name:a|b|c}" (one of the listed words). A last segment "{b}" (the batch id)
 * may be left out by the caller and then reads "0". Methods: "GET", "POST", "GET|POST", "*".
 * The most specific template (most fixed segments, counting word lists, then the exact method) wins.
 */
final class Router {

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final Set<String> methods;
        final String[] segs;
        final Handler handler;
        final int literals;
        final String template;

        Route(Set<String> methods, String[] segs, Handler handler, String template) {
            this.methods = methods;
            this.segs = segs;
            this.handler = handler;
            this.template = template;
            int n = 0;
            for (String s : segs) {
                if (!s.startsWith("{") || s.contains(":")) {
                    n++;
                }
            }
            this.literals = n;
        }
    }

    /** A matched route with the path variables it binds. */
    static final class Match {
        final Handler handler;
        final String template;
        final java.util.Map<String, String> vars;

        Match(Handler handler, String template, java.util.Map<String, String> vars) {
            this.handler = handler;
            this.template = template;
            this.vars = vars;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** Registers one template per line of specs, e.g. "GET posts/latest/batch/{b}". */
    Router on(String spec, Handler handler) {
        for (String line : spec.split("\n")) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            int sp = line.indexOf(' ');
            String m = line.substring(0, sp).trim();
            String t = line.substring(sp + 1).trim();
            Set<String> methods = new HashSet<>(Arrays.asList(m.split("\\|")));
            routes.add(new Route(methods, split(t), handler, line));
        }
        return this;
    }

    int size() {
        return routes.size();
    }

    List<String> templates() {
        List<String> out = new ArrayList<>();
        for (Route r : routes) {
            out.add(r.template);
        }
        return out;
    }

    static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (s.isEmpty()) {
                continue;
            }
            // "batch123" (a batch id written without its slash) is read as "batch/123".
            if (s.startsWith("batch") && s.length() > 5 && !s.startsWith("batchid")) {
                out.add("batch");
                out.add(s.substring(5));
            } else {
                out.add(s);
            }
        }
        return out.toArray(new String[0]);
    }

    Match find(String method, String path) {
        String[] segs = split(path);
        Match best = null;
        int bestScore = -1;
        for (Route r : routes) {
            if (!r.methods.contains(method) && !r.methods.contains("*")
                    && !("HEAD".equals(method) && r.methods.contains("GET"))) {
                continue;
            }
            java.util.Map<String, String> vars = match(r.segs, segs);
            int score = r.literals * 2 + (r.methods.contains(method) ? 1 : 0);
            if (vars != null && score > bestScore) {
                best = new Match(r.handler, r.template, vars);
                bestScore = score;
            }
        }
        return best;
    }

    private static java.util.Map<String, String> match(String[] t, String[] p) {
        boolean optionalBatch = t.length > 0 && "{b}".equals(t[t.length - 1]) && p.length == t.length - 1;
        if (p.length != t.length && !optionalBatch) {
            return null;
        }
        java.util.Map<String, String> vars = new java.util.HashMap<>();
        for (int i = 0; i < t.length; i++) {
            if (i >= p.length) {
                vars.put("b", "0");
                break;
            }
            String ts = t[i];
            if (ts.startsWith("{")) {
                String inner = ts.substring(1, ts.length() - 1);
                int colon = inner.indexOf(':');
                if (colon >= 0) {
                    String name = inner.substring(0, colon);
                    if (!Arrays.asList(inner.substring(colon + 1).split("\\|")).contains(p[i])) {
                        return null;
                    }
                    vars.put(name, p[i]);
                } else {
                    vars.put(inner, Req.decode(p[i]));
                }
            } else if (!ts.equalsIgnoreCase(p[i])) {
                return null;
            }
        }
        return vars;
    }
}
