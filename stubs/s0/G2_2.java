package s0; public class G2_2 {}
