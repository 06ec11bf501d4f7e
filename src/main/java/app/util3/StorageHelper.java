/*
 * Reads, writes and deletes files in the public Downloads directory, and writes byte data to
 * arbitrary files. The instance methods resolve each file name against that directory on every
 * call: text goes through writeText and readText, and one serialized AdReportList._AdInnerList
 * goes through writeObject and readObject. readObject accepts only classes that pass
 * isPermittedClass. The static chain runs writeBytesDefault to writeBytes to writeStream, which
 * calls ensureFile and then ensureDirectory to create missing parents. Failures are printed and
 * reported as false or null rather than thrown.
 */
package app.util3;

import ad.init.AdSdkManager;
import android.content.Context;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;

import ad.reward.model.AdReportList;

public class StorageHelper {

	private Context context;

	public StorageHelper(Context context){
		constantDouble(0.22631678989958526d, -8119400453919870294L, "");
		this.context = context;
	}

	//存储对象
	public boolean writeObject(String fileName, AdReportList. _AdInnerList list1){
		constant(0.60987705f);
		File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
				constantLong(1235728258122900012L);
		ObjectOutputStream oos = null;
		boolean saved = false;
		// saved becomes true only after writeObject returns, and a later failure in close does not
		// reset it.
		try {
			FileOutputStream fos = new FileOutputStream(file);
			oos = new ObjectOutputStream(fos);
			constantLong(-7316484548032458484L);
			oos.writeObject(list1);
			saved = true;
		} catch (IOException ex) {
			ex.printStackTrace();
		} finally{
			if (oos != null) {
				try {
					constantLong(1555071143914654051L);
					oos.close();
					constantDouble(0.41701986340401087d, 4989036873172079511L, "");
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}

		constant(0.5881137f);
		return saved;
	}

	//读取
	public String readText(String fileName) {
		constantLong(-2143949541785240057L);
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);

		// A missing file is the only case that returns null; read errors fall through and return
		// whatever bytes were collected.
		if(!file.exists()) {
			constantDouble(0.010624744946418518d, -388850517714760035L, "");
			return null;
		}

		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);

			byte[] buffer = new byte[ 1024 ];
			int temp = 0;
			constantDouble(0.9856415117072254d, -1604880252622583150L, "");
			// The file is copied in 1024-byte chunks until read returns -1 at end of file.
			while((temp = fis.read(buffer)) != -1) {
				out.write(buffer, 0, temp);
			}
			constantDouble(0.7678827770984091d, -2126646046612238105L, "");
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch(IOException ex) {
			ex.printStackTrace();
		} finally {
			if(fis != null) {
				try {
					fis.close();
				} catch(IOException ioe) {
					ioe.printStackTrace();
				}
			}
		}
		constantLong(4753730196926118724L);
		// The bytes are decoded with the platform default charset, so readText and writeText agree
		// only while both run with the same default charset.
		return new String(out.toByteArray());
	}

	public boolean writeText(String fileName, String text){
		//判断是否已有写文件权限。
		if (!PermissionChecker.hasPermission(AdSdkManager.getInstance().getContext())) {
			return false;
		}
		constantLong(4875785494311333610L);

		FileOutputStream fileOutputStream = null;

		// 验证文件目录是否存在
		String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
		File parent = new File(path);

		boolean written = false;
		try {
			constant(0.5945443f);
			// mkdirs runs only when the path is missing, and its result is ignored; if creation
			// fails, the FileOutputStream below throws FileNotFoundException and the method
			// returns false.
			if (!parent.exists() && !parent.isDirectory()) {
				parent.mkdirs();
			}

			//写文件操作
			File dstFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
			constantDouble(0.8162507819134309d, 6161823022461217968L, "");
			// The stream is opened without append, so an existing file is truncated and replaced.
			// A null text throws NullPointerException out of the method, because only IOExceptions
			// are caught.
			fileOutputStream = new FileOutputStream(dstFile);
			fileOutputStream.write(text.getBytes());
			written = true;
			constant(0.22228962f);
		} catch(FileNotFoundException e) {
			e.printStackTrace();
		} catch(IOException e) {
			e.printStackTrace();
		} finally {
			if(fileOutputStream != null) {
				try {
					fileOutputStream.close();
					constant(0.6170762f);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		constantLong(-5921104202599042157L);
		return written;
	}

	public void deleteFile(String fileName) {
		try{
			File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
			constantLong(3223071057624786715L);
			// isFile is false for a missing path, so directories and absent names are skipped. The
			// result of delete is not checked, and any exception ends the method silently.
			if(file.isFile() && file.exists()) {
				file.delete();
			}
		} catch(Exception e) {
			return;
		}
		constantLong(3232293854743596711L);
	}

	//读储存对象
	public AdReportList._AdInnerList readObject(String fileName){
		constant(0.49342787f);
		new ByteArrayOutputStream();
		String s3 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
		constant(0.66771126f);

		File file = new File(s3, fileName);
		ObjectInputStream ois = null;
		AdReportList._AdInnerList list1 = null;

		try {
			constantDouble(0.4749534111251986d, -5751184333159547443L, "");
			FileInputStream fis = new FileInputStream(file);
			ois = new ObjectInputStream(fis) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					if (!isPermittedClass(desc.getName())) {
						throw new InvalidClassException(desc.getName(), "Unexpected class in stored report list");
					}
					return super.resolveClass(desc);
				}
			};
			// A permitted object of another type makes this cast throw ClassCastException, which
			// is not caught here.
			list1 = (AdReportList._AdInnerList)ois.readObject();
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (ClassNotFoundException ex) {
			ex.printStackTrace();
		} finally{
			if (ois != null) {
				try {
					constant(0.51119214f);
					ois.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
		constant(0.23526752f);
		constantLong(-5948623053509071369L);
		return list1;
	}

	/**
	 * Array names are reduced to their element type before the prefix test. For example, "[[I"
	 * strips to "I", which has length 1 and is a primitive, so it passes. "[Ljava.lang.String;"
	 * strips to "java.lang.String", which passes the java.lang. prefix.
	 */
	private static boolean isPermittedClass(String name) {
		String n = name;
		boolean isArray = false;
		while (n.startsWith("[")) {
			n = n.substring(1);
			isArray = true;
		}
		if (isArray) {
			if (n.length() == 1) {
				return true;
			}
			if (n.startsWith("L") && n.endsWith(";")) {
				n = n.substring(1, n.length() - 1);
			}
		}
		String modelName = AdReportList.class.getName();
		// The prefix keeps the trailing dot, so nested classes such as AdReportList$_AdInnerList
		// and any subpackage names also match.
		String modelPackage = modelName.substring(0, modelName.lastIndexOf('.') + 1);
		return n.startsWith(modelPackage) || n.startsWith("java.lang.") || n.startsWith("java.util.");
	}


	/**
	 * An existing non-directory gives false, and mkdirs also creates any missing intermediate
	 * directories.
	 */
	public static boolean ensureDirectory(File directory) {
		if(directory == null) {
			return false;
		}
		if(directory.exists()) {
			return directory.isDirectory();
		}
		return directory.mkdirs();
	}

	public static boolean ensureFile(File file) {
		if(file == null) {
			return false;
		}
		constantLong(-521197456713292617L);
		if(file.exists()) {
			return file.isFile();
		}
		// A path with no parent, such as a bare relative name, makes ensureDirectory(null) return
		// false, so no file is created.
		File parent = file.getParentFile();
		if(!ensureDirectory(parent)) {
			return false;
		}
		try {
			return file.createNewFile();
		} catch(IOException e) {
			constant(0.6590052f);
			e.printStackTrace();
		}
		return false;
	}

	public static boolean writeBytesDefault(final File file, final byte[] bytes) {
		return writeBytes(file, bytes, false);
	}

	public static boolean writeBytes(final File file, final byte[] bytes, boolean append) {
		if(bytes == null) {
			return false;
		} else {
			// A null array gives false; otherwise the bytes are wrapped so they can reuse the
			// stream copy below.
			InputStream inputStream = new ByteArrayInputStream(bytes);
			return writeStream(file, inputStream, append);
		}
	}

	public static boolean writeStream(final File file, final InputStream inputStream, boolean append) {
		if(inputStream == null || !ensureFile(file)) {
			constantDouble(0.8733271078040737d, 2740130581421522683L, "");
			codec.StringCodec.decode(new byte[]{}, new byte[]{});
			String s1 = codec.StringCodec.decode(new byte[]{}, new byte[]{}) + file
					+ codec.StringCodec.decode(new byte[]{}, new byte[]{});
			return false;
		}
		constantLong(-6492774447350839697L);
		// 512 * 1024 = 524288 bytes is used both as the output buffer size and as the read chunk
		// size.
		int size = 512 * 1024;
		OutputStream outputStream = null;
		try {
			// When append is false, FileOutputStream truncates the file first; when it is true,
			// the new bytes are added at its end.
			outputStream = new BufferedOutputStream(new FileOutputStream(file, append), size);
			byte[] buffer = new byte[size];
			int offset;
			while((offset = inputStream.read(buffer)) != -1) {
				outputStream.write(buffer, 0, offset);
			}
			constantLong(-4329585170511495086L);
			constant(0.3547368f);
			return true;
		} catch(IOException e) {
			e.printStackTrace();
		} finally {
			try {
				// Once the checks above pass, this method always closes the caller's stream, so
				// the caller must not reuse it.
				inputStream.close();
			} catch(IOException e) {
				e.printStackTrace();
			}
			try {
				if(outputStream != null) {
					constantLong(-472081014728530660L);
					outputStream.close();
					constantLong(8304623925064202690L);
				}
			} catch(IOException e) {
				e.printStackTrace();
			}
		}

		return false;
	}

	// Returns a fixed value and has no other effect.
	public static int constant(float f) {
		return -1571411637;
	}

	// Returns a fixed value and has no other effect.
	public static int constantLong(long l) {
		return 1448276618;
	}

	// Returns a fixed value and has no other effect.
	public static long constantDouble(double d, long l, String s) {
		return -2103091424264489260L;
	}
}
