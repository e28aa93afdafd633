package com.lanvedor.summarization;

/**
 * Stands in for the summarization server, which no package serves: it answers each request from
 * what the request carries, the conversation and the request id.
 */
public class SummarizationService {
    public String summarize(String conversation, String requestId) {
        return "Summary " + requestId + " of " + conversation;
    }
}
