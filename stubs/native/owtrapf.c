/*
 * Stand-in for the native library owtrapf (libowtrapf_linux.so, or libowtrapf_linux64.so with
 * -Devbelix.arch.64bit=true) whose methods
 * com.obviro.core.mediation.snmp.OWSnmpV2TrapForwardLibrary declares native.
 *
 * openSocket opens a UDP socket bound to the given IPv4 address (the setting
 * com.obviro.mediation.northbound.address) and answers it, or -1. forwardSNMPTrap sends the
 * encoded SNMP message to the destination address and port and answers 0, or 2 when it could
 * not be sent. The real library writes a raw packet carrying the source address and port of the
 * original trap; this stand-in sends from its own socket, so the source address and port are
 * not kept.
 *
 * Built by build.sh; the program needs -Djava.library.path naming the output directory.
 */
#include <jni.h>
#include <arpa/inet.h>
#include <netinet/in.h>
#include <string.h>
#include <sys/socket.h>
#include <unistd.h>

static int trapSocket = -1;

JNIEXPORT jint JNICALL
Java_com_obviro_core_mediation_snmp_OWSnmpV2TrapForwardLibrary_openSocket(JNIEnv *env, jobject self, jstring bindAddress)
{
    struct sockaddr_in local;
    const char *text = (*env)->GetStringUTFChars(env, bindAddress, NULL);
    int ok;

    memset(&local, 0, sizeof local);
    local.sin_family = AF_INET;
    local.sin_port = 0;
    ok = inet_pton(AF_INET, text, &local.sin_addr) == 1;
    (*env)->ReleaseStringUTFChars(env, bindAddress, text);
    if (!ok)
        return -1;

    trapSocket = socket(AF_INET, SOCK_DGRAM, 0);
    if (trapSocket < 0)
        return -1;
    if (bind(trapSocket, (struct sockaddr *) &local, sizeof local) < 0) {
        close(trapSocket);
        trapSocket = -1;
        return -1;
    }
    return trapSocket;
}

JNIEXPORT jint JNICALL
Java_com_obviro_core_mediation_snmp_OWSnmpV2TrapForwardLibrary_forwardSNMPTrap(JNIEnv *env, jobject self,
    jstring sourceAddr, jstring destAddr, jbyteArray pduData, jint sourcePort, jint destPort)
{
    struct sockaddr_in dest;
    const char *text;
    jsize length;
    jbyte *bytes;
    int ok;
    ssize_t sent;

    if (trapSocket < 0 || destAddr == NULL || pduData == NULL)
        return 2;
    memset(&dest, 0, sizeof dest);
    dest.sin_family = AF_INET;
    dest.sin_port = htons((unsigned short) destPort);
    text = (*env)->GetStringUTFChars(env, destAddr, NULL);
    ok = inet_pton(AF_INET, text, &dest.sin_addr) == 1;
    (*env)->ReleaseStringUTFChars(env, destAddr, text);
    if (!ok)
        return 2;

    length = (*env)->GetArrayLength(env, pduData);
    bytes = (*env)->GetByteArrayElements(env, pduData, NULL);
    sent = sendto(trapSocket, bytes, (size_t) length, 0, (struct sockaddr *) &dest, sizeof dest);
    (*env)->ReleaseByteArrayElements(env, pduData, bytes, JNI_ABORT);
    return sent == length ? 0 : 2;
}
