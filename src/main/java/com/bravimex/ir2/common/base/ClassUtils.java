package com.bravimex.ir2.common.base;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import dalvik.system.DexFile;

/**
 * Finds the app's classes under a package and makes one instance of each concrete class that
 * implements a given interface. The classes are listed from the class path of the app's class
 * loader (directories and jars), or, where that lists none, as on a device, from the app's dex
 * files.
 */
public class ClassUtils {

    public static <T> List<T> getObjectsWithInterface(Context context, Class<T> clazz, String packageName) {
        List<T> objectList = new ArrayList<>();
        ClassLoader classLoader = context.getClassLoader();
        List<String> classNames = getClassNames(classLoader, packageName);
        if (classNames.isEmpty()) {
            classNames = getDexClassNames(context, packageName);
        }
        for (String className : classNames) {
            try {
                Class<?> cls = Class.forName(className, false, classLoader);
                if (clazz.isAssignableFrom(cls) && !cls.isInterface()
                        && !Modifier.isAbstract(cls.getModifiers())) {
                    objectList.add(clazz.cast(cls.newInstance()));
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                // A class that cannot be loaded or built is not a usable implementer.
            }
        }
        return objectList;
    }

    private static List<String> getClassNames(ClassLoader classLoader, String packageName) {
        List<String> classNames = new ArrayList<>();
        String path = packageName.replace('.', '/');
        try {
            Enumeration<URL> urls = classLoader.getResources(path);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    addFromDirectory(new File(URLDecoder.decode(url.getFile(), "UTF-8")), packageName, classNames);
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jarFile = ((JarURLConnection) url.openConnection()).getJarFile();
                    Enumeration<JarEntry> entries = jarFile.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith(path + "/") && name.endsWith(".class")) {
                            classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return classNames;
    }

    private static List<String> getDexClassNames(Context context, String packageName) {
        List<String> classNames = new ArrayList<>();
        try {
            DexFile dexFile = new DexFile(context.getPackageCodePath());
            Enumeration<String> entries = dexFile.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement();
                if (name.startsWith(packageName + ".")) {
                    classNames.add(name);
                }
            }
            dexFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return classNames;
    }

    private static void addFromDirectory(File dir, String packageName, List<String> classNames) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addFromDirectory(file, packageName + "." + file.getName(), classNames);
            } else if (file.getName().endsWith(".class")) {
                classNames.add(packageName + "." + file.getName().substring(0, file.getName().length() - 6));
            }
        }
    }
}
