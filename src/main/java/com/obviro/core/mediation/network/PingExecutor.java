/*
 * Runs the owping program from the bin folder under evbelix.home with the -j flag and the host
 * names, and parses its standard output as JSON into a PingExecutionResult. Each call to ping
 * hands one callable to a shared fixed-size pool and waits on its Future, so the pool only bounds
 * how many runs go at once across all callers. Failures inside the callable, from starting the
 * process to parsing, come back as a result built from the exception.
 */
package com.obviro.core.mediation.network;

import com.obviro.core.mediation.network.dto.PingExecutionResult;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.apache.log4j.Logger;

class PingExecutor {
    public static final String MAX_PING_THREADS_PROP = "ping.executor.threads.max";

    private static final Logger LOG = Logger.getLogger(PingExecutor.class);
    /**
     * Read once at class initialization. An unset evbelix.home yields a path starting with "null".
     */
    private static final String COMMAND = System.getProperty("evbelix.home") + "/bin/owping";

    /**
     * Pool size comes from the ping.executor.threads.max system property; Integer.getInteger falls
     * back to 10 when it is unset or not a number.
     */
    private static ExecutorService EXECUTOR = Executors.newFixedThreadPool(Integer.getInteger(MAX_PING_THREADS_PROP, 10));

    /**
     * The caller's thread waits until the run ends; because call catches every Throwable, errors
     * normally arrive as a failed result rather than through get.
     */
    static PingExecutionResult ping(Collection<String> hosts, int retries, int timeout) throws Exception {
        Future<PingExecutionResult> f = EXECUTOR.submit(PingExecutionCallable.create(hosts, retries, timeout));
        return f.get();
    }

    static class PingExecutionCallable implements Callable<PingExecutionResult> {

        Collection<String> hosts;
        int retries;
        int timeout;

        private PingExecutionCallable(Collection<String> hosts, int retries, int timeout) {
            this.hosts = hosts;
            this.retries = retries;
            this.timeout = timeout;
        }

        static PingExecutionCallable create(Collection<String> hosts, int retries, int timeout) {
            return new PingExecutionCallable(hosts, retries, timeout);
        }

        @Override
        public PingExecutionResult call() throws Exception {
        	try {
                // Capacity is the host count plus two: the program path, the -j flag, then one
                // argument per host, e.g. hosts [a, b] give [COMMAND, -j, a, b].
                List<String> command = new ArrayList<String>(hosts.size() + 2);
                command.add(COMMAND);
                command.add("-j");
                command.addAll(hosts);
                Process proc = Runtime.getRuntime().exec(command.toArray(new String[command.size()]));
                final BufferedReader stdInput = new BufferedReader(new InputStreamReader(proc.getInputStream()));
                BufferedReader stdError = new BufferedReader(new InputStreamReader(proc.getErrorStream()));
                final StringBuilder output = new StringBuilder();
                StringBuilder errors = null;

                // Standard output is read on its own thread while standard error is drained below,
                // so a program that fills the error pipe before it closes its output does not block.
                FutureTask<Object> outputReader = new FutureTask<Object>(new Callable<Object>() {
                    public Object call() throws Exception {
                        String line;
                        while ((line = stdInput.readLine()) != null) {
                            // readLine drops line breaks, so multi-line output is parsed as one
                            // joined string.
                            output.append(line);
                        }
                        return null;
                    }
                });
                new Thread(outputReader).start();
                
                String line;
                while ((line = stdError.readLine()) != null) {
                	if(LOG.isTraceEnabled()) {
                		LOG.trace(line);
                	}
                	// Only lines starting with ERROR:: are kept, joined without separators, and
                	// used just for trace logging.
                	if(line.startsWith("ERROR::")) {
                		if(errors == null) {
                			errors = new StringBuilder(); 
                		}
                		errors.append(line);
                	}
                }
                // Waits for the reader thread so the output is complete before parsing; a failure
                // in that thread is rethrown here and caught below.
                outputReader.get();
                
                // The exit code is only logged, or reported when nothing was printed; valid JSON
                // is returned whatever the code.
                int exitCode = proc.waitFor();

                if (LOG.isTraceEnabled()) {
                	LOG.trace("Exit Code: " + exitCode);
                	LOG.trace("Result: '" + output.toString() + "'");
                	if(errors != null) {
                		LOG.trace("StdErr Capture: " + errors.toString());
                	}
                }

                Gson gson = new Gson();
                PingExecutionResult result = gson.fromJson(output.toString(), PingExecutionResult.class);
                // Empty output parses to null; it comes back as a failed result too.
                return result != null ? result : PingExecutionResult.createResponseFromException(
                        new Exception("owping printed no result, exit code " + exitCode));
            } catch (Throwable t) {
               // Catching Throwable, Errors included, lets the Future always complete with a
               // result.
               return PingExecutionResult.createResponseFromException(t);
            }
        }

    }

}
