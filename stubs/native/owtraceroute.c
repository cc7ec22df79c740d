/*
 * Stand-in for the native library owtraceroute (libowtraceroute.so) whose methods
 * com.obviro.core.mediation.network.OWTraceRoute declares native.
 *
 * getHops runs Debian's traceroute (-n) once per host, with the request's ttl as the
 * maximum hop count, retries as probes per hop, timeout (ms) as the wait, delay (ms) as the
 * wait between probes and pktSz as the packet length. Each host gives one
 * OWTraceRouteResponse: the address of every hop in order and the first round trip time
 * (ms) that hop answered with; a hop that gave no answer is "*" with a time of "-1".
 *
 * No Debian tool sends ICMP timestamp or address mask requests, so getTimestamp and
 * getSubNetMask answer "unsupported" for every host.
 *
 * Built by build.sh; the program needs -Djava.library.path naming the output directory.
 */
#include <jni.h>
#include <ctype.h>
#include <fcntl.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include <sys/wait.h>

#define MAX_HOPS 256
#define MAX_TOKENS 64

static jobjectArray unsupported(JNIEnv *env, jobjectArray hosts)
{
    jsize n = (*env)->GetArrayLength(env, hosts);
    jclass stringClass = (*env)->FindClass(env, "java/lang/String");
    jobjectArray result = (*env)->NewObjectArray(env, n, stringClass, NULL);
    jstring text = (*env)->NewStringUTF(env, "unsupported");
    for (jsize i = 0; i < n; i++)
        (*env)->SetObjectArrayElement(env, result, i, text);
    return result;
}

JNIEXPORT jobjectArray JNICALL
Java_com_obviro_core_mediation_network_OWTraceRoute_getTimestamp(JNIEnv *env, jobject self, jobjectArray hosts)
{
    return unsupported(env, hosts);
}

JNIEXPORT jobjectArray JNICALL
Java_com_obviro_core_mediation_network_OWTraceRoute_getSubNetMask(JNIEnv *env, jobject self, jobjectArray hosts)
{
    return unsupported(env, hosts);
}

/* Starts traceroute without a shell and returns its standard output, or NULL. */
static FILE *start_traceroute(const char *host, jint ttl, jint pktSz, jint retries, jint timeout, jint delay, pid_t *pid)
{
    char maxTtl[16], probes[16], wait[32], sendWait[32], size[16];
    int fds[2];

    snprintf(maxTtl, sizeof maxTtl, "%d", ttl > 0 ? ttl : 1);
    snprintf(probes, sizeof probes, "%d", retries > 0 ? retries : 1);
    snprintf(wait, sizeof wait, "%.3f", timeout > 0 ? timeout / 1000.0 : 5.0);
    snprintf(sendWait, sizeof sendWait, "%.3f", delay > 0 ? delay / 1000.0 : 0.0);
    snprintf(size, sizeof size, "%d", pktSz > 0 ? pktSz : 60);

    if (pipe(fds) < 0)
        return NULL;
    *pid = fork();
    if (*pid < 0) {
        close(fds[0]);
        close(fds[1]);
        return NULL;
    }
    if (*pid == 0) {
        int devNull = open("/dev/null", O_WRONLY);
        dup2(fds[1], 1);
        if (devNull >= 0)
            dup2(devNull, 2);
        close(fds[0]);
        close(fds[1]);
        execlp("traceroute", "traceroute", "-n", "-m", maxTtl, "-q", probes, "-w", wait,
               "-z", sendWait, "--", host, size, (char *) NULL);
        _exit(127);
    }
    close(fds[1]);
    return fdopen(fds[0], "r");
}

/* One host: " 1  127.0.0.1  0.013 ms  0.002 ms" lines become hops and round trip times. */
static jobject trace(JNIEnv *env, jstring host, jint ttl, jint pktSz, jint retries, jint timeout, jint delay)
{
    jclass stringClass = (*env)->FindClass(env, "java/lang/String");
    jclass responseClass = (*env)->FindClass(env, "com/obviro/core/mediation/network/OWTraceRouteResponse");
    jmethodID init = (*env)->GetMethodID(env, responseClass, "<init>",
                                         "(Ljava/lang/String;[Ljava/lang/String;[Ljava/lang/String;)V");
    char *hops[MAX_HOPS], *rtts[MAX_HOPS], line[2048];
    int count = 0;
    pid_t pid = -1;
    const char *hostName = (*env)->GetStringUTFChars(env, host, NULL);
    FILE *out = start_traceroute(hostName, ttl, pktSz, retries, timeout, delay, &pid);

    while (out != NULL && fgets(line, sizeof line, out) != NULL && count < MAX_HOPS) {
        char *tokens[MAX_TOKENS], *hop = NULL, *rtt = NULL;
        int n = 0;
        for (char *tok = strtok(line, " \t\n"); tok != NULL && n < MAX_TOKENS; tok = strtok(NULL, " \t\n"))
            tokens[n++] = tok;
        /* the heading "traceroute to ..." has no hop number */
        if (n == 0 || !isdigit((unsigned char) tokens[0][0]))
            continue;
        for (int i = 1; i < n; i++) {
            if (i + 1 < n && strcmp(tokens[i + 1], "ms") == 0) {
                if (rtt == NULL)
                    rtt = tokens[i];
                i++;
            } else if (tokens[i][0] != '*' && tokens[i][0] != '!' && hop == NULL) {
                hop = tokens[i];
            }
        }
        hops[count] = strdup(hop != NULL ? hop : "*");
        rtts[count] = strdup(rtt != NULL ? rtt : "-1");
        count++;
    }
    if (out != NULL)
        fclose(out);
    if (pid > 0)
        waitpid(pid, NULL, 0);
    (*env)->ReleaseStringUTFChars(env, host, hostName);

    jobjectArray hopArray = (*env)->NewObjectArray(env, count, stringClass, NULL);
    jobjectArray rttArray = (*env)->NewObjectArray(env, count, stringClass, NULL);
    for (int i = 0; i < count; i++) {
        (*env)->SetObjectArrayElement(env, hopArray, i, (*env)->NewStringUTF(env, hops[i]));
        (*env)->SetObjectArrayElement(env, rttArray, i, (*env)->NewStringUTF(env, rtts[i]));
        free(hops[i]);
        free(rtts[i]);
    }
    return (*env)->NewObject(env, responseClass, init, host, hopArray, rttArray);
}

JNIEXPORT jobjectArray JNICALL
Java_com_obviro_core_mediation_network_OWTraceRoute_getHops(JNIEnv *env, jobject self, jobjectArray hosts,
        jint ttl, jint pktSz, jint retries, jint timeout, jint delay)
{
    jclass responseClass = (*env)->FindClass(env, "com/obviro/core/mediation/network/OWTraceRouteResponse");
    jsize n = (*env)->GetArrayLength(env, hosts);
    jobjectArray result = (*env)->NewObjectArray(env, n, responseClass, NULL);
    for (jsize i = 0; i < n; i++) {
        jstring host = (jstring) (*env)->GetObjectArrayElement(env, hosts, i);
        (*env)->SetObjectArrayElement(env, result, i, trace(env, host, ttl, pktSz, retries, timeout, delay));
        (*env)->DeleteLocalRef(env, host);
    }
    return result;
}
