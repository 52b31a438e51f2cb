package s0; public class S1 {}
