package com.prirora.qa.provider;

/**
 * 文件共享提供者
 * */
public class FileProvider extends androidx.core.content.FileProvider {
}
