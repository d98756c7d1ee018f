/* Stand-in for libcocos2dcpp, the game's native side: it logs purchases. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_talrono_darkrunner2_TestCpp_inappSuccess(JNIEnv *env, jclass cls, jint cookies)
{
	char text[32];
	sprintf(text, "inappSuccess %d", cookies);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, text));
}
