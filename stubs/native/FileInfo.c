/*
 * Stand-in for the Windows DLL that MASS's FileInfo embeds (it cannot load on this machine):
 * FileInfo.getFileVersion(path) for this machine. It reads the file's version resource, the
 * VS_FIXEDFILEINFO after the signature 0xFEEF04BD for the file version and the UTF-16 CompanyName
 * string for the company, and returns "Company|a.b.c.d", or "0" when the file has no such resource.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static unsigned int word32(const unsigned char *p)
{
	return p[0] | p[1] << 8 | p[2] << 16 | (unsigned int)p[3] << 24;
}

JNIEXPORT jstring JNICALL Java_com_novell_MASS_FileInfo_getFileVersion(JNIEnv *env, jobject self, jstring fileName)
{
	static const char key[] = "CompanyName";
	const char *path = (*env)->GetStringUTFChars(env, fileName, NULL);
	FILE *file = fopen(path, "rb");
	(*env)->ReleaseStringUTFChars(env, fileName, path);
	if (file == NULL)
		return (*env)->NewStringUTF(env, "0");
	fseek(file, 0, SEEK_END);
	long size = ftell(file);
	fseek(file, 0, SEEK_SET);
	unsigned char *data = malloc(size > 0 ? size : 1);
	size = fread(data, 1, size, file);
	fclose(file);

	long fixed = -1, company = -1;
	for (long i = 0; i + 4 <= size && fixed < 0; i++)
		if (word32(data + i) == 0xFEEF04BD && i + 16 <= size)
			fixed = i;
	for (long i = 0; i + 2 * (long)sizeof key <= size && company < 0; i++)
	{
		long k = 0;
		while (k < (long)sizeof key && data[i + 2 * k] == (unsigned char)key[k] && data[i + 2 * k + 1] == 0)
			k++;
		if (k == (long)sizeof key)
			company = i + 2 * k; /* past the name's terminator */
	}
	if (fixed < 0 || company < 0)
	{
		free(data);
		return (*env)->NewStringUTF(env, "0");
	}
	while (company + 1 < size && data[company] == 0 && data[company + 1] == 0)
		company += 2; /* padding before the value */

	char version[64];
	unsigned int ms = word32(data + fixed + 8), ls = word32(data + fixed + 12);
	snprintf(version, sizeof version, "|%u.%u.%u.%u", ms >> 16, ms & 0xFFFF, ls >> 16, ls & 0xFFFF);
	long length = 0;
	while (company + 2 * length + 1 < size && (data[company + 2 * length] || data[company + 2 * length + 1]))
		length++;
	long total = length + strlen(version);
	jchar *text = malloc((total + 1) * sizeof(jchar));
	for (long k = 0; k < length; k++)
		text[k] = data[company + 2 * k] | data[company + 2 * k + 1] << 8;
	for (long k = 0; version[k]; k++)
		text[length + k] = version[k];
	jstring result = (*env)->NewString(env, text, total);
	free(text);
	free(data);
	return result;
}
