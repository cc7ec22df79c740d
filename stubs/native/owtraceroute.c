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
 * getTimestamp and getSubNetMask send one ICMP timestamp request (type 13) or address mask
 * request (type 17) to each host on a raw ICMP socket (root) and give, per host, what the
 * reply (type 14 or 18) holds: "originate <ms> receive <ms> transmit <ms>" (ms since midnight
 * UT) or the mask ("255.0.0.0"); "no reply" when none comes within a second (Linux answers
 * timestamp requests but not mask requests).
 *
 * Built by build.sh; the program needs -Djava.library.path naming the output directory.
 */
#include <jni.h>
#include <ctype.h>
#include <errno.h>
#include <fcntl.h>
#include <netdb.h>
#include <poll.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include <arpa/inet.h>
#include <netinet/in.h>
#include <sys/socket.h>
#include <sys/time.h>
#include <sys/wait.h>

#define MAX_HOPS 256
#define MAX_TOKENS 64
#define WAIT_MS 1000

static unsigned short checksum(const unsigned char *data, int len)
{
    unsigned long sum = 0;
    for (int i = 0; i + 1 < len; i += 2)
        sum += (data[i] << 8) | data[i + 1];
    if (len % 2)
        sum += data[len - 1] << 8;
    while (sum >> 16)
        sum = (sum & 0xffff) + (sum >> 16);
    return (unsigned short) ~sum;
}

static unsigned long word(const unsigned char *p)
{
    return ((unsigned long) p[0] << 24) | (p[1] << 16) | (p[2] << 8) | p[3];
}

/* One ICMP request of the type (13 timestamp, 17 address mask) to the host; text gets what the
   reply of the type + 1 holds. */
static void ask(const char *host, int type, char *text, size_t size)
{
    struct addrinfo hints = { .ai_family = AF_INET }, *addr = NULL;
    unsigned char request[20] = { 0 }, reply[1500];
    int len = type == 13 ? 20 : 12, fd, id = getpid() & 0xffff;
    struct timeval now;

    snprintf(text, size, "no reply");
    if (getaddrinfo(host, NULL, &hints, &addr) != 0) {
        snprintf(text, size, "unknown host");
        return;
    }
    if ((fd = socket(AF_INET, SOCK_RAW, IPPROTO_ICMP)) < 0) {
        snprintf(text, size, "%s", strerror(errno));
        freeaddrinfo(addr);
        return;
    }
    request[0] = type;
    request[4] = id >> 8;
    request[5] = id & 0xff;
    if (type == 13) {
        /* the originate timestamp: ms since midnight UT */
        gettimeofday(&now, NULL);
        unsigned long ms = (now.tv_sec % 86400) * 1000 + now.tv_usec / 1000;
        request[8] = ms >> 24; request[9] = ms >> 16; request[10] = ms >> 8; request[11] = ms;
    }
    unsigned short sum = checksum(request, len);
    request[2] = sum >> 8;
    request[3] = sum & 0xff;
    sendto(fd, request, len, 0, addr->ai_addr, addr->ai_addrlen);

    struct pollfd wait = { .fd = fd, .events = POLLIN };
    struct in_addr peer = ((struct sockaddr_in *) addr->ai_addr)->sin_addr;
    while (poll(&wait, 1, WAIT_MS) > 0) {
        struct sockaddr_in from;
        socklen_t fromLen = sizeof from;
        int n = recvfrom(fd, reply, sizeof reply, 0, (struct sockaddr *) &from, &fromLen);
        int hl = n > 0 ? (reply[0] & 0x0f) * 4 : 0;
        unsigned char *icmp = reply + hl;
        /* the raw socket sees every ICMP packet: keep the reply to this request only */
        if (n < hl + len || from.sin_addr.s_addr != peer.s_addr || icmp[0] != type + 1
                || ((icmp[4] << 8) | icmp[5]) != id)
            continue;
        if (type == 13)
            snprintf(text, size, "originate %lu receive %lu transmit %lu",
                     word(icmp + 8), word(icmp + 12), word(icmp + 16));
        else
            snprintf(text, size, "%u.%u.%u.%u", icmp[8], icmp[9], icmp[10], icmp[11]);
        break;
    }
    close(fd);
    freeaddrinfo(addr);
}

static jobjectArray askAll(JNIEnv *env, jobjectArray hosts, int type)
{
    jsize n = (*env)->GetArrayLength(env, hosts);
    jclass stringClass = (*env)->FindClass(env, "java/lang/String");
    jobjectArray result = (*env)->NewObjectArray(env, n, stringClass, NULL);
    char text[128];
    for (jsize i = 0; i < n; i++) {
        jstring host = (jstring) (*env)->GetObjectArrayElement(env, hosts, i);
        const char *hostName = (*env)->GetStringUTFChars(env, host, NULL);
        ask(hostName, type, text, sizeof text);
        (*env)->ReleaseStringUTFChars(env, host, hostName);
        (*env)->SetObjectArrayElement(env, result, i, (*env)->NewStringUTF(env, text));
        (*env)->DeleteLocalRef(env, host);
    }
    return result;
}

JNIEXPORT jobjectArray JNICALL
Java_com_obviro_core_mediation_network_OWTraceRoute_getTimestamp(JNIEnv *env, jobject self, jobjectArray hosts)
{
    return askAll(env, hosts, 13);
}

JNIEXPORT jobjectArray JNICALL
Java_com_obviro_core_mediation_network_OWTraceRoute_getSubNetMask(JNIEnv *env, jobject self, jobjectArray hosts)
{
    return askAll(env, hosts, 17);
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
