/*
 * Stand-in for the native library owsyslog (libowsyslog_linux.so, or libowsyslog_linux64.so
 * with -Devbelix.arch.64bit=true) whose methods
 * com.obviro.core.mediation.syslog.OWSysLogListener declares native.
 *
 * openSocket binds a UDP socket to the given IPv4 address and port (the settings
 * com.obviro.mediation.syslog.listener.address and com.obviro.mediation.syslog.port) and
 * answers the socket, or -1. receiveSysLog waits for the next datagram and answers its text
 * (bytes outside printable ASCII become '?'), or null when nothing could be read.
 *
 * Built by build.sh; the program needs -Djava.library.path naming the output directory.
 */
#include <jni.h>
#include <arpa/inet.h>
#include <netinet/in.h>
#include <string.h>
#include <sys/socket.h>
#include <unistd.h>

static int syslogSocket = -1;

JNIEXPORT jint JNICALL
Java_com_obviro_core_mediation_syslog_OWSysLogListener_openSocket(JNIEnv *env, jobject self, jstring address, jint port)
{
    struct sockaddr_in local;
    const char *text = (*env)->GetStringUTFChars(env, address, NULL);
    int ok;

    memset(&local, 0, sizeof local);
    local.sin_family = AF_INET;
    local.sin_port = htons((unsigned short) port);
    ok = inet_pton(AF_INET, text, &local.sin_addr) == 1;
    (*env)->ReleaseStringUTFChars(env, address, text);
    if (!ok)
        return -1;

    syslogSocket = socket(AF_INET, SOCK_DGRAM, 0);
    if (syslogSocket < 0)
        return -1;
    if (bind(syslogSocket, (struct sockaddr *) &local, sizeof local) < 0) {
        close(syslogSocket);
        syslogSocket = -1;
        return -1;
    }
    return syslogSocket;
}

JNIEXPORT jstring JNICALL
Java_com_obviro_core_mediation_syslog_OWSysLogListener_receiveSysLog(JNIEnv *env, jobject self)
{
    static char buffer[65536];
    ssize_t length;

    if (syslogSocket < 0)
        return NULL;
    length = recv(syslogSocket, buffer, sizeof buffer - 1, 0);
    if (length < 0)
        return NULL;
    for (ssize_t i = 0; i < length; i++)
        if ((unsigned char) buffer[i] >= 0x7f || (buffer[i] < 0x20 && buffer[i] != '\t' && buffer[i] != '\n'))
            buffer[i] = '?';
    buffer[length] = '\0';
    return (*env)->NewStringUTF(env, buffer);
}
