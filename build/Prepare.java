/*
 * Runs three stages in a fixed order, all sharing the static paths that main sets: unpack the
 * AARs, compile the resources, then mirror the sources. The resource stage reads what the AAR
 * stage left in aar-res, so the order matters. AarFixes rewrites the unpacked XML in place before
 * aapt sees it. ManifestMerger builds the manifest that aapt and the generated
 * test_config.properties both point to. A name stamp guards the AAR stage and file times guard the
 * resource stage, while the source mirror is rebuilt from scratch on every run.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's preparation step (run by Maven in generate-sources as `java build/Prepare.java TARGET EXCLUDED`):
 * 1. unpacks the classes of every AAR dependency (copied to TARGET/aars) into TARGET/classes, and their res/ and
 *    manifests into TARGET/aar-res, rewritten where Debian's aapt v1 can't read them;
 * 2. compiles the app's manifest, res and assets with the AARs' res into TARGET/resources.ap_ and R.java, gives
 *    every library package an R that reads the app's, merges the libraries' manifests for Robolectric and writes
 *    com/android/tools/test_config.properties;
 * 3. mirrors src/main/java into TARGET/srcset, less the files named in EXCLUDED (the list of files not in the build).
 */
public class Prepare {
    /**
     * Package of the app's own R; every other package gets an R whose nested classes extend this
     * one's.
     */
    static final String PACKAGE = "com.dalvolia.indonesia";
    /**
     * Framework resource package given to aapt with -I, so android: references resolve against it.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Packages that get a delegating R even though no AAR manifest declares them.
     */
    static final List<String> EXTRA_R_PACKAGES = List.of("app.chart", "app.components");
    /**
     * Set once by main and read by every stage; base is the working directory, so the step must
     * run from the project root.
     */
    static Path base, target, aarRes;

    public static void main(String[] args) throws Exception {
        base = Paths.get("").toAbsolutePath();
        target = Paths.get(args[0]).toAbsolutePath();
        aarRes = target.resolve("aar-res");
        // Must come first: resources() lists aarRes, which this fills, and its up-to-date check
        // also walks aarRes.
        unpackAars();
        resources();
        // args[1] is the path of the exclusion list; if that file does not exist, nothing is
        // excluded.
        srcset(Paths.get(args[1]));
    }

    // region AARs
    static void unpackAars() throws IOException {
        Path aars = target.resolve("aars");
        List<Path> files;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorted, so the stamp text below does not depend on the order the directory is listed
            // in.
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Path stamp = target.resolve("aars.stamp");
        // The stamp is the AAR file names, one per line; an added, removed or renamed AAR forces a
        // full re-unpack, but a changed file under the same name does not.
        String names = files.stream().map(p -> p.getFileName().toString()).collect(Collectors.joining("\n"));
        if (Files.exists(stamp) && Files.readString(stamp).equals(names)) return;
        Path classes = target.resolve("classes");
        // aar-res is cleared so that res from a dropped AAR cannot linger; classes is only
        // overwritten entry by entry.
        deleteTree(aarRes);
        for (Path aar : files) {
            // For example, lib-1.0.aar gives lib-1.0, which names its directory under aar-res and
            // prefixes its kotlin_module files.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Every jar in the AAR, both classes.jar and any jar under libs/, merges into
                    // the one shared classes directory.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unpackJar(zip.getInputStream(e), classes, name);
                    } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml")) {
                        // Of the non-jar entries, only res/ files and the manifest are kept, under
                        // aar-res/NAME/ at their path inside the AAR; everything else is dropped.
                        Path out = aarRes.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
        // AarFixes.fix runs for each AAR only after all of them are unpacked, because shareAttrs
        // on the next line reads two libraries at once.
        for (Path aar : files) AarFixes.fix(aarRes.resolve(aar.getFileName().toString().replaceAll("\\.aar$", "")));
        // If either directory is absent, shareAttrs returns without changing anything.
        AarFixes.shareAttrs(aarRes.resolve("exoplayer-ui-2.19.1"), aarRes.resolve("media3-ui-1.10.1"));
        // Written last: if any step above throws, the stamp is not updated, so the next run
        // repeats the whole unpack.
        Files.writeString(stamp, names);
    }

    /**
     * Copies each entry of one jar, streamed from inside the AAR, into classes; a later jar
     * overwrites a same-named entry from an earlier one.
     */
    static void unpackJar(InputStream jar, Path classes, String name) throws IOException {
        ZipInputStream in = new ZipInputStream(jar);
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            // Skips module descriptors, multi-release class versions, and top-level META-INF
            // signature and manifest files, so only each jar's base class set reaches the shared
            // directory.
            if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")
                    || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|MF)")) continue;
            if (n.startsWith("META-INF/") && n.endsWith(".kotlin_module")) {
                // Kotlin module files share names across libraries, such as
                // META-INF/main.kotlin_module; this turns it into
                // META-INF/lib-1.0-main.kotlin_module, so each library keeps its own instead of
                // the last overwriting the rest.
                n = "META-INF/" + name + "-" + n.substring("META-INF/".length());
            } else if (!n.endsWith(".class") && n.startsWith("META-INF/")) {
                // Any other non-class META-INF resource is skipped.
                continue;
            }
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            // Files.copy reads the ZipInputStream only to the end of the current entry, so each
            // pass copies exactly one entry.
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }
    // endregion

    // region resources
    static void resources() throws Exception {
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path res = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");
        // Output root for R.java; the app's R.java here is also part of the up-to-date test.
        Path gen = target.resolve("generated-sources/r");
        Path apk = target.resolve("resources.ap_");
        // A project without a manifest still ends up with the generated-sources/r directory, left
        // empty.
        if (!Files.exists(manifest)) {
            System.out.println("Prepare: no src/main/AndroidManifest.xml yet, no resources compiled");
            Files.createDirectories(gen);
            return;
        }
        // Up to date when the resource package is newer than every file under res, assets, the app
        // manifest and aar-res, and the app's R.java exists; newest counts roots that do not exist
        // as time 0.
        if (Files.exists(apk) && newest(res, assets, manifest, aarRes) < Files.getLastModifiedTime(apk).toMillis()
                && Files.exists(gen.resolve(PACKAGE.replace('.', '/') + "/R.java"))) {
            return;
        }
        List<String> aarDirs = new ArrayList<>();
        // TreeMap keyed by manifest package, so the merge order below follows package name; two
        // AARs with the same package keep the later directory.
        Map<String, String> libraryPackages = new TreeMap<>();
        try (Stream<Path> s = Files.list(aarRes)) {
            // Sorted so that the -S order passed to aapt is the same on every run.
            for (Path dir : s.sorted().collect(Collectors.toList())) {
                if (Files.isDirectory(dir.resolve("res"))) aarDirs.add(dir.resolve("res").toString());
                Path m = dir.resolve("AndroidManifest.xml");
                if (Files.exists(m)) {
                    // Takes the first package="..." in the manifest text; a manifest without one
                    // still adds its res but gets no R package.
                    Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
                    if (pm.find()) libraryPackages.put(pm.group(1), dir.toString());
                }
            }
        }
        // Cleared so that R files for packages no longer present do not survive.
        deleteTree(gen);
        Files.createDirectories(gen);
        // Robolectric reads the components from the manifest inside the resource package: aapt gets the merged one.
        Path aaptManifest = ManifestMerger.merge(manifest, libraryPackages.values(), target.resolve("AndroidManifest.xml"), PACKAGE);
        // -m writes R.java under package directories in gen, --auto-add-overlay lets each further
        // -S directory add resources not found in earlier ones, and -f overwrites an existing
        // package.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", aaptManifest.toString(), "-I", FRAMEWORK,
                "-J", gen.toString(), "-F", apk.toString()));
        // The app's res comes first, then every AAR's res in sorted directory order.
        if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        for (String d : aarDirs) { cmd.add("-S"); cmd.add(d); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // aapt's output goes straight to the build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            // Deleting the package keeps the up-to-date check above from accepting a failed build
            // on the next run.
            Files.deleteIfExists(apk);
            throw new IllegalStateException("aapt failed");
        }
        // The app's R: inner classes open, so that each library package's R can read the same fields.
        Path appR = gen.resolve(PACKAGE.replace('.', '/') + "/R.java");
        // For example, "public static final class string" becomes "public static class string";
        // the field modifiers inside are left as they are.
        String r = Files.readString(appR).replace("public static final class", "public static class");
        Files.writeString(appR, r);
        List<String> types = new ArrayList<>();
        // Runs on the rewritten text, so each R type aapt produced, such as attr, id, string or
        // styleable, yields one name.
        Matcher tm = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (tm.find()) types.add(tm.group(1));
        Set<String> packages = new TreeSet<>(libraryPackages.keySet());
        packages.addAll(EXTRA_R_PACKAGES);
        // The app's own package is dropped, so the real R just written is never replaced by a
        // delegating one.
        packages.remove(PACKAGE);
        for (String pkg : packages) {
            // For package lib.x this writes "public final class R { public static class string
            // extends PACKAGE.R.string {} … }", so lib.x.R.string.foo names the app's inherited
            // static field.
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String t : types) {
                sb.append("    public static class ").append(t).append(" extends ").append(PACKAGE)
                        .append(".R.").append(t).append(" {}\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(pkg.replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
        Path merged = aaptManifest;
        // Placed under classes, which puts it on the classpath at the resource path that
        // Robolectric looks up.
        Path config = target.resolve("classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Three keys: the merged manifest path, the resource package path, and the package whose R
        // is used.
        Files.writeString(config, "android_merged_manifest=" + merged + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + PACKAGE + "\n");
    }

    /**
     * Returns the latest modification time in milliseconds over the roots and everything under
     * them, roots included, or 0 when no root exists.
     */
    static long newest(Path... roots) throws IOException {
        long newest = 0;
        for (Path root : roots) {
            if (!Files.exists(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path p : (Iterable<Path>) s::iterator) newest = Math.max(newest, Files.getLastModifiedTime(p).toMillis());
            }
        }
        return newest;
    }
    // endregion

    // region sources
    static void srcset(Path excludedList) throws IOException {
        Path src = base.resolve("src/main/java");
        Path out = target.resolve("srcset");
        Set<String> excluded = new HashSet<>();
        // An absent list leaves excluded empty, so every .kt and .java file is mirrored.
        if (Files.exists(excludedList)) {
            for (String line : Files.readAllLines(excludedList)) {
                line = line.trim();
                // One path per line, relative to src/main/java, such as feature/Foo.kt;
                // surrounding spaces are trimmed, and blank lines and lines starting with # are
                // ignored.
                if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
            }
        }
        // Rebuilt from scratch: createSymbolicLink throws if the link already exists, and a file
        // newly put on the list must drop out.
        deleteTree(out);
        int n = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                if (!Files.isRegularFile(p)) continue;
                String rel = src.relativize(p).toString();
                // rel uses the platform separator, so a list entry matches only when it equals
                // relativize's output exactly.
                if (excluded.contains(rel) || !(rel.endsWith(".kt") || rel.endsWith(".java"))) continue;
                Path link = out.resolve(rel);
                Files.createDirectories(link.getParent());
                // A link rather than a copy, pointing at the absolute source path, so edits in
                // src/main/java show through without rerunning.
                Files.createSymbolicLink(link, p);
                n++;
            }
        }
        // The second count is the entries on the list, not the files actually skipped.
        System.out.println("Prepare: " + n + " source files in the build, " + excluded.size() + " on the list");
    }

    /**
     * Deletes a file or a whole directory tree; does nothing if the root does not exist.
     */
    static void deleteTree(Path root) throws IOException {
        // With NOFOLLOW_LINKS, a dangling symlink at the root still counts as existing and is
        // deleted.
        if (!Files.exists(root, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(root)) {
            // Reverse path order puts each child before its parent, for example a/b/c, a/b, a, so
            // every directory is empty when deleted; symlinks met by the walk are removed, not
            // followed.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
    // endregion
}

/** Rewrites what Debian's aapt v1 (Android 10) can't read in the AARs' resources. */
class AarFixes {
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    /**
     * Groups are the opening tag, the body and the closing tag; with DOTALL and a lazy body, a
     * match stops at the first closing tag.
     */
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * Matches one attr declaration, either self-closing or with a body up to its first </attr>;
     * group 1 is the name and group 2 the ending, which starts with > only when there is a body.
     */
    static final Pattern ATTR = Pattern.compile("<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    /**
     * A dimen whose value is digits and dots followed by %, such as 50%.
     */
    static final Pattern PERCENT = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>");

    /** Framework attributes newer than the framework-res.apk that aapt reads: dropped where used. */
    static Set<String> newerAttrs = new HashSet<>();

    /**
     * Rewrites one unpacked AAR's res in place: values files and other XML get different rewrites,
     * then both get the shared ones. A file is written only if its text changed.
     */
    static void fix(Path aarDir) throws IOException {
        Path res = aarDir.resolve("res");
        if (!Files.isDirectory(res)) return;
        // aapt knows the framework up to API 29: resources for API 30+ go (the older ones serve instead).
        try (Stream<Path> s = Files.list(res)) {
            for (Path d : s.collect(Collectors.toList())) {
                // For example, values-v31 and drawable-v30 are deleted, while values-v21 and plain
                // values stay; the first -v followed by digits in the directory name decides.
                Matcher v = Pattern.compile("-v(\\d+)").matcher(d.getFileName().toString());
                if (v.find() && Integer.parseInt(v.group(1)) >= 30) Prepare.deleteTree(d);
            }
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            // Every XML file under res, values files included, listed after the API 30+
            // directories are gone.
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Gathered from all files first, so a use resolves whatever order the walk gives; a name
        // defined twice keeps the last value seen.
        Map<String, String> macros = new HashMap<>();
        for (Path f : files) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String text = Files.readString(f);
            String t = text;
            // Decided by the parent directory's name, so values, values-night and values-v21 all
            // count.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // <id name="a"/> becomes <item type="id" name="a"/>; the next line does the same
                // for an empty element with a closing tag.
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Macro definitions are removed here once gathered; their uses are inlined further
                // down.
                t = MACRO.matcher(t).replaceAll("");
                // Must run before the next line: while the PERCENT matches still exist, references
                // ending in < switch from @dimen/w to @fraction/w.
                Matcher pm = PERCENT.matcher(t);
                while (pm.find()) t = t.replace("@dimen/" + pm.group(1) + "<", "@fraction/" + pm.group(1) + "<");
                // For example, <dimen name="w">50%</dimen> becomes <item name="w"
                // type="fraction">50%</item>.
                t = PERCENT.matcher(t).replaceAll("<item name=\"$1\" type=\"fraction\">$2</item>");
                // Redeclared android: attributes lose their format, in either attribute order,
                // leaving a plain reference to the framework's attribute.
                t = t.replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1");
                t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                // android:lStar becomes a local float attribute named android_lStar.
                t = t.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
                // Runs last on values files, so it sees the attributes as already rewritten.
                t = dedupeStyleables(t);
            } else {
                // In layouts and other non-values XML, every "@id/ becomes "@+id/, which makes
                // aapt create the id where it is used.
                t = t.replaceAll("\"@id/", "\"@+id/");
                // Only files holding inline attributes are parsed; the others stay plain text.
                if (t.contains("<aapt:attr")) t = extractInline(f, t, res);
            }
            // Only uses that close an attribute value or an element's text are replaced:
            // "@macro/m" becomes the macro's trimmed body followed by the quote.
            for (Map.Entry<String, String> e : macros.entrySet()) t = t.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"").replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            // Every android:color/system_ color reference becomes one fixed color value.
            t = t.replaceAll("@android:color/system_[a-z_0-9]+", "#FF808080");
            for (String a : newerAttrs) t = t.replaceAll("\\s(android:" + a + ")=\"[^\"]*\"", "");
            if (!t.equals(text)) Files.writeString(f, t);
        }
    }

    /** Each inline <aapt:attr> becomes a file of its own, named by the attribute of its parent element. */
    static String extractInline(Path f, String text, Path res) throws IOException {
        try {
            javax.xml.parsers.DocumentBuilderFactory df = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            df.setNamespaceAware(true);
            // Namespace-aware, so the aapt:attr elements can be found by their namespace URI.
            org.w3c.dom.Document doc = df.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
            // The list is live: removing an attr below shrinks it, which is why the loop always
            // takes item 0 until none are left.
            org.w3c.dom.NodeList list = doc.getElementsByTagNameNS("http://schemas.android.com/aapt", "attr");
            javax.xml.transform.Transformer tr = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
            int i = 0;
            while (list.getLength() > 0) {
                org.w3c.dom.Element attr = (org.w3c.dom.Element) list.item(0);
                org.w3c.dom.Element parent = (org.w3c.dom.Element) attr.getParentNode();
                org.w3c.dom.Element body = null;
                for (org.w3c.dom.Node c = attr.getFirstChild(); c != null; c = c.getNextSibling()) {
                    // The body is the last element child; text and comments are passed over.
                    if (c instanceof org.w3c.dom.Element) body = (org.w3c.dom.Element) c;
                }
                // For example, the second inline attr in avd_play.xml becomes avd_play_inline_1;
                // the index counts from 0 within each file.
                String name = f.getFileName().toString().replace(".xml", "") + "_inline_" + (i++);
                // Always written under drawable, whatever directory the source file sits in.
                Path out = res.resolve("drawable").resolve(name + ".xml");
                Files.createDirectories(out.getParent());
                org.w3c.dom.Document part = df.newDocumentBuilder().newDocument();
                part.appendChild(part.importNode(body, true));
                StringWriter w = new StringWriter();
                tr.transform(new javax.xml.transform.dom.DOMSource(part), new javax.xml.transform.stream.StreamResult(w));
                Files.writeString(out, w.toString());
                String an = attr.getAttribute("name");
                // The attr's name, such as android:drawable, becomes an attribute on the parent
                // that points at the new file.
                parent.setAttributeNS("http://schemas.android.com/apk/res/android", an, "@drawable/" + name);
                parent.removeChild(attr);
            }
            StringWriter w = new StringWriter();
            tr.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(w));
            return w.toString();
        } catch (Exception e) {
            // Any parse or transform failure becomes an IOException that names the file.
            throw new IOException(f + ": " + e, e);
        }
    }

    /**
     * Within each declare-styleable, only the first attr of a given name stays: <attr
     * name="a"/><attr name="a" format="color"/> keeps only the first. appendTail copies text
     * outside styleables unchanged.
     */
    static String dedupeStyleables(String t) {
        Matcher m = STYLEABLE.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR.matcher(m.group(2));
            // quoteReplacement is needed because the matched text may hold $ or \, which
            // appendReplacement would otherwise read as group syntax.
            StringBuilder body = new StringBuilder();
            while (a.find()) a.appendReplacement(body, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
            a.appendTail(body);
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Attributes that two libraries declare with different formats: the older library takes the newer one's. */
    static void shareAttrs(Path older, Path newer) throws IOException {
        Path o = older.resolve("res/values/values.xml"), n = newer.resolve("res/values/values.xml");
        // Both values.xml files must exist; otherwise nothing changes.
        if (!Files.exists(o) || !Files.exists(n)) return;
        Set<String> names = new HashSet<>();
        // Only real definitions count, meaning a format attribute or a body of enum or flag items;
        // a bare <attr name="x"/> in the newer library does not count.
        Matcher m = ATTR.matcher(Files.readString(n));
        while (m.find()) if (m.group().contains("format=") || m.group(2).startsWith(">")) names.add(m.group(1));
        // Inside a styleable the attribute is named bare; a top-level re-declaration goes entirely.
        String in = Files.readString(o);
        Matcher s = STYLEABLE.matcher(in);
        StringBuilder sb = new StringBuilder();
        int last = 0;
        while (s.find()) {
            // In the text between styleables, a matching top-level declaration is replaced with
            // the empty string, which removes it.
            sb.append(shared(in.substring(last, s.start()), names, ""));
            // Inside a styleable, a null replacement turns <attr name="x" format="enum">…</attr>
            // into <attr name="x"/>.
            sb.append(s.group(1)).append(shared(s.group(2), names, null)).append(s.group(3));
            last = s.end();
        }
        sb.append(shared(in.substring(last), names, ""));
        // Written every time, even when no name matched.
        Files.writeString(o, sb.toString());
    }

    /**
     * Each attr whose name is in names becomes replacement, or a bare reference when replacement
     * is null; all other attrs are copied as found.
     */
    static String shared(String text, Set<String> names, String replacement) {
        Matcher a = ATTR.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (a.find()) {
            String r = !names.contains(a.group(1)) ? a.group() : replacement != null ? replacement : "<attr name=\"" + a.group(1) + "\"/>";
            a.appendReplacement(sb, Matcher.quoteReplacement(r));
        }
        a.appendTail(sb);
        return sb.toString();
    }
}

/** Merges the libraries' manifest entries (components, their meta-data, permissions) into the app's, for Robolectric. */
class ManifestMerger {
    /**
     * Writes the merged document to out and returns out; the app's manifest file is not changed.
     * Libraries merge in the iteration order of libraryDirs. The first component seen under a key
     * stays, and later ones only add children to it.
     */
    static Path merge(Path appManifest, Collection<String> libraryDirs, Path out, String pkg) throws Exception {
        javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        org.w3c.dom.Document app = f.newDocumentBuilder().parse(appManifest.toFile());
        org.w3c.dom.Element appRoot = app.getDocumentElement();
        // Only the first application element is merged into.
        org.w3c.dom.Element application = (org.w3c.dom.Element) appRoot.getElementsByTagName("application").item(0);
        String ns = "http://schemas.android.com/apk/res/android";
        Map<String, org.w3c.dom.Element> byName = new HashMap<>();
        for (org.w3c.dom.Node n = application.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof org.w3c.dom.Element) {
                org.w3c.dom.Element e = (org.w3c.dom.Element) n;
                // The key is the tag plus android:name, such as activity:.MainActivity; a
                // component without a name keys on the empty string.
                byName.put(e.getTagName() + ":" + e.getAttributeNS(ns, "name"), e);
            }
        }
        // Permission names the app already declares, so a library's duplicate is not added.
        Set<String> permissions = new HashSet<>();
        for (org.w3c.dom.Node n = appRoot.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof org.w3c.dom.Element && ((org.w3c.dom.Element) n).getTagName().equals("uses-permission")) {
                permissions.add(((org.w3c.dom.Element) n).getAttributeNS(ns, "name"));
            }
        }
        for (String dir : libraryDirs) {
            Path m = Paths.get(dir, "AndroidManifest.xml");
            // The placeholder is replaced as text before parsing, so a value like
            // ${applicationId}.provider gets the app package.
            String text = Files.readString(m).replace("${applicationId}", pkg);
            org.w3c.dom.Document lib = f.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
            org.w3c.dom.Element root = lib.getDocumentElement();
            for (org.w3c.dom.Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof org.w3c.dom.Element)) continue;
                org.w3c.dom.Element e = (org.w3c.dom.Element) n;
                // Set.add returns true only the first time, so each permission is inserted once,
                // just before application.
                if (e.getTagName().equals("uses-permission") && permissions.add(e.getAttributeNS(ns, "name"))) {
                    appRoot.insertBefore(app.importNode(e, true), application);
                }
                if (!e.getTagName().equals("application")) continue;
                for (org.w3c.dom.Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
                    if (!(c instanceof org.w3c.dom.Element)) continue;
                    org.w3c.dom.Element component = (org.w3c.dom.Element) c;
                    // A library component marked tools:node="remove" is not copied.
                    if (component.getAttributeNS("http://schemas.android.com/tools", "node").equals("remove")) continue;
                    String key = component.getTagName() + ":" + component.getAttributeNS(ns, "name");
                    org.w3c.dom.Element existing = byName.get(key);
                    if (existing == null) {
                        // New key: the whole component, children included, is imported and
                        // appended, then registered so that a later library with the same key
                        // merges into it.
                        org.w3c.dom.Element copy = (org.w3c.dom.Element) app.importNode(component, true);
                        application.appendChild(copy);
                        byName.put(key, copy);
                    } else {
                        // Known key: the library's element children, such as meta-data or
                        // intent-filter, are appended unless the existing component has a
                        // same-named child marked remove.
                        for (org.w3c.dom.Node m2 = component.getFirstChild(); m2 != null; m2 = m2.getNextSibling()) {
                            if (m2 instanceof org.w3c.dom.Element && !removed(existing, ((org.w3c.dom.Element) m2).getAttributeNS(ns, "name"))) {
                                existing.appendChild(app.importNode(m2, true));
                            }
                        }
                    }
                }
            }
        }
        // What the app's manifest marks tools:node="remove" goes, as the Android manifest merger does.
        org.w3c.dom.NodeList all = app.getElementsByTagName("*");
        // Walks the live, document-order list backwards: removing an element also removes its
        // descendants, which come after it and were already visited, so the indices still to visit
        // stay valid.
        for (int i = all.getLength() - 1; i >= 0; i--) {
            org.w3c.dom.Element e = (org.w3c.dom.Element) all.item(i);
            if (e.getAttributeNS(TOOLS, "node").equals("remove")) e.getParentNode().removeChild(e);
        }
        javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
        // The written file is also the -M manifest that aapt gets.
        t.transform(new javax.xml.transform.dom.DOMSource(app), new javax.xml.transform.stream.StreamResult(out.toFile()));
        return out;
    }

    static final String TOOLS = "http://schemas.android.com/tools";

    /**
     * True when parent has a child element marked tools:node="remove" whose android:name equals
     * name; such a child keeps the library's same-named child out of the merge.
     */
    static boolean removed(org.w3c.dom.Element parent, String name) {
        for (org.w3c.dom.Node c = parent.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof org.w3c.dom.Element && ((org.w3c.dom.Element) c).getAttributeNS(TOOLS, "node").equals("remove")
                    && ((org.w3c.dom.Element) c).getAttributeNS("http://schemas.android.com/apk/res/android", "name").equals(name)) return true;
        }
        return false;
    }
}
