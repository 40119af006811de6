package cz.minono.clientlib.communication.testinfo;

/**
 * Internal - the test info that the library's services report the test with.
 */
public interface ITestInfoInternal extends ITestInfo {
}
