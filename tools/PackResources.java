// Build tooling, run by the pom after compile: packs src/main/AndroidManifest.xml and src/main/res into
// target/resources.apk with ARSCLib, at exactly the ids of the compiled R class (through public.xml).
import com.reandroid.apk.ApkModuleXmlEncoder;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

public class PackResources {
	public static void main(String[] args) throws Exception {
		// res sits under resources/package_1, beside the package.json written below.
		Path stage = Path.of("target/apk-src"), res = stage.resolve("resources/package_1/res");
		if (Files.exists(stage)) {
			try (Stream<Path> old = Files.walk(stage)) {
				// Reverse order deletes children before their directories, since File.delete fails
				// on a non-empty one.
				old.sorted((a, b) -> b.compareTo(a)).forEach(p -> p.toFile().delete());
			}
		}
		try (Stream<Path> files = Files.walk(Path.of("src/main/res"))) {
			// Files.walk yields a directory before its contents, so each folder exists before its
			// files are copied. Files.copy throws if the target exists, which is why the stage is
			// cleared first.
			for (Path p : (Iterable<Path>) files::iterator) {
				Path to = res.resolve(Path.of("src/main/res").relativize(p).toString());
				if (Files.isDirectory(p)) Files.createDirectories(to); else Files.copy(p, to);
			}
		}
		Files.copy(Path.of("src/main/AndroidManifest.xml"), stage.resolve("AndroidManifest.xml"));
		// 127 is 0x7f, the package byte that app resource ids start with.
		Files.writeString(res.resolveSibling("package.json"), "{\"package_id\":127,\"package_name\":\"com.lorvarex.Castlelegend2\"}");
		StringBuilder xml = new StringBuilder("<resources>\n");
		for (Class<?> type : Class.forName("com.lorvarex.Castlelegend2.R").getDeclaredClasses()) {
			for (Field field : type.getFields()) {
				// %08x pads to eight hex digits, pinning each entry to the id the compiled R class
				// holds.
				xml.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type.getSimpleName(), field.getName(), field.getInt(null)));
			}
		}
		Files.writeString(res.resolve("values/public.xml"), xml.append("</resources>\n"));
		ApkModuleXmlEncoder encoder = new ApkModuleXmlEncoder();
		encoder.scanDirectory(stage.toFile());
		encoder.getApkModule().writeApk(new File("target/resources.apk"));
	}
}
